/*
 * Shows the shared ScreenState bitmap with two draggable thumb layouts over it and a seek bar, and
 * hands the work to listener classes that are each built with this activity and act on its fields.
 * onCreate first stores the screen size in ScreenState and keeps the unscaled bitmap. It then
 * scales the shared bitmap to fit the screen and places the thumbs using the unscaled height. The
 * isEditing, sliderActive and readyToExit flags switch between the cropper view and the editor
 * panel, and Back clears them before the activity can finish.
 */
package com.quaveto.editer.Activitys;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quaveto.editer.R;

import java.io.File;

import unnamed.ScreenState;

public class ShivaMakeTallActivity extends AppCompatActivity {
    public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";
    public static File mFileTemp;
    /**
     * Static, so the value is shared by every instance; onCreate overwrites it with the bottom
     * thumb's first top margin.
     */
    public static int TBT = 180;
    public static int TTB = 150;
    public static int TTT = 0;
    /**
     * Set in onCreate to the unscaled bitmap height minus half the divider drawable's height.
     */
    int bottomSplitY;
    RelativeLayout bottomThumbLayout;
    boolean isEditing;
    Bitmap cropBitmap;
    Rect cropRect;
    /**
     * Pixel height of the divider drawable, read from its bounds only.
     */
    int dividerHeight;
    int measuredHeight;
    FrameLayout sliderContainer;
    Bitmap launcherBitmap;
    Bitmap originalBitmap;
    int middleY;
    boolean sliderActive = false;
    RelativeLayout topThumbLayout;
    int topOffset;
    /**
     * Starts true, and Back restores it to true when it leaves edit mode.
     */
    boolean readyToExit = true;
    RelativeLayout cropperLayout;
    int screenWidth;
    int lastValue;
    private DisplayMetrics metrics;
    RelativeLayout panelLayout;
    ImageView showcaseView;
    int screenHeight;


    ImageButton mainButton;
    ImageButton backButton;
    ImageButton applyButton;
    ImageButton nextButton;
    ImageView thumbMiddle;
    TextView titleView;
    ImageView topThumb;
    ImageView bottomThumb;
    ImageView mainImage;
    LinearLayout editorLayout;
    SeekBar sizeSeekBar;
    /**
     * Each listener gets this activity. onCreate attaches topTouchListener to topThumbLayout and
     * bottomTouchListener to bottomThumbLayout.
     */
    View.OnTouchListener topTouchListener = new BottomLineTouchListener(this);
    View.OnTouchListener bottomTouchListener = new TopLineTouchListener(this);

    @Override
    @TargetApi(11)
    public void onBackPressed() {
        // While editing, Back only leaves edit mode and restores the cropper view; the activity
        // stays open.
        if (isEditing) {
            // setProgress calls the seek bar listener only if the value actually changes, and it
            // then reports fromUser as false.
            sizeSeekBar.setProgress(0);
            applyButton.setVisibility(View.GONE);
            mainButton.setVisibility(View.VISIBLE);
            readyToExit = true;
            sliderActive = false;
            isEditing = false;
            cropperLayout.setVisibility(View.VISIBLE);
            sliderContainer.setVisibility(View.VISIBLE);
            editorLayout.setVisibility(View.GONE);
            panelLayout.setVisibility(View.GONE);
            return;
        }
        // Outside edit mode the caller gets RESULT_OK with no data intent.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.shiva_activity_make_tall);
        this.metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(this.metrics);
        this.screenHeight = this.metrics.heightPixels;
        this.screenWidth = this.metrics.widthPixels;
        // fitToScreen reads ScreenState.h and ScreenState.w, so these must be set before it runs.
        ScreenState.h = this.screenHeight;
        ScreenState.w = this.screenWidth;
        // ScreenState.bits must be non-null here. This keeps the unscaled bitmap: fitToScreen's
        // result replaces ScreenState.bits, and bottomSplitY and the first thumb places use this size.
        this.originalBitmap = ScreenState.bits;
        this.titleView = (TextView) findViewById(R.id.screen_title);
        this.backButton = (ImageButton) findViewById(R.id.btnBack);
        this.applyButton = (ImageButton) findViewById(R.id.btnApply);
        this.mainButton = (ImageButton) findViewById(R.id.mainbtn);
        this.nextButton = (ImageButton) findViewById(R.id.next);
        this.topThumb = (ImageView) findViewById(R.id.thumbTop);
        this.topThumbLayout = (RelativeLayout) findViewById(R.id.thumbToplay);
        this.bottomThumbLayout = (RelativeLayout) findViewById(R.id.thumbBottomlay);
        this.bottomThumb = (ImageView) findViewById(R.id.thumbBottom);
        this.cropperLayout = (RelativeLayout) findViewById(R.id.rl_cropper);
        this.mainImage = (ImageView) findViewById(R.id.imageView1);
        this.editorLayout = (LinearLayout) findViewById(R.id.llEditor);
        this.sliderContainer = (FrameLayout) findViewById(R.id.flSlider);
        this.sizeSeekBar = (SeekBar) findViewById(R.id.seek1);
        this.panelLayout = (RelativeLayout) findViewById(R.id.rel);
        this.backButton.setOnClickListener(new ResetClickListener(this));
        this.applyButton.setOnClickListener(new SaveBitmapClickListener(this));
        this.mainButton.setOnClickListener(new SplitImageClickListener(this));
        this.topThumbLayout.setOnTouchListener(this.topTouchListener);
        this.bottomThumbLayout.setOnTouchListener(this.bottomTouchListener);
        // The range and the start value of 25 are set before the listener is attached, so
        // ScaleSeekBarListener never sees this first value.
        this.sizeSeekBar.setMax(100);
        this.sizeSeekBar.setProgress(25);
        this.sizeSeekBar.setOnSeekBarChangeListener(new ScaleSeekBarListener(this));
        BitmapFactory.Options o = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeResource fills only outWidth and outHeight and
        // returns null, so no pixel memory is used.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), R.drawable.divider, o);
        this.dividerHeight = o.outHeight;
        // For example, a 1200-pixel-high bitmap and a 40-pixel divider give 1200 - 20 = 1180.
        this.bottomSplitY = this.originalBitmap.getHeight() - (o.outHeight / 2);
        this.launcherBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
        ScreenState.bits = fitToScreen(ScreenState.bits);
        this.mainImage.setImageBitmap(ScreenState.bits);
        this.showcaseView = (ImageView) findViewById(R.id.showcase);
        this.showcaseView.setVisibility(View.VISIBLE);
        this.showcaseView.setOnClickListener(new HidePanelClickListener(this));
        // The pre-draw listener runs after layout, so it can read measured view sizes before the
        // first frame is drawn.
        this.mainImage.getViewTreeObserver().addOnPreDrawListener(new LayoutPreDrawListener(this));
        // Initial thumb positions derived from the original bitmap height
        int topThumbPos = (this.originalBitmap.getHeight() / 3) - (this.originalBitmap.getHeight() / 5);
        int bottomThumbPos = (this.originalBitmap.getHeight() / 5) + (this.originalBitmap.getHeight() / 6);
        ((FrameLayout.LayoutParams) this.topThumbLayout.getLayoutParams()).topMargin = topThumbPos;
        ((FrameLayout.LayoutParams) this.bottomThumbLayout.getLayoutParams()).topMargin = bottomThumbPos;
        TBT = bottomThumbPos;
    }


    // Scales the bitmap down to the screen (minus the picture margin) when it is larger than the screen
    Bitmap fitToScreen(Bitmap bmpOriginal) {
        Matrix matrix = new Matrix();
        // The bitmap is scaled when either side exceeds the screen. The target height subtracts
        // the mar_pic dimension, and CENTER keeps the aspect ratio. For example, a 2000x1000
        // bitmap on a 1080x1920 screen with a 200-pixel margin scales by min(0.54, 1.72) = 0.54
        // and becomes 1080x540.
        if (bmpOriginal.getHeight() > ScreenState.h || bmpOriginal.getWidth() > ScreenState.w) {
            matrix.setRectToRect(new RectF(0.0f, 0.0f, bmpOriginal.getWidth(), bmpOriginal.getHeight()), new RectF(0.0f, 0.0f, ScreenState.w, ScreenState.h - getResources().getDimension(R.dimen.mar_pic)), Matrix.ScaleToFit.CENTER);
        } else {
            // The source and target rectangles are the same, which gives an identity matrix, so
            // the copy keeps the original size.
            matrix.setRectToRect(new RectF(0.0f, 0.0f, bmpOriginal.getWidth(), bmpOriginal.getHeight()), new RectF(0.0f, 0.0f, bmpOriginal.getWidth(), bmpOriginal.getHeight()), Matrix.ScaleToFit.CENTER);
        }
        // The result is sized to the matrix-mapped bounds, and filter=true smooths the scaled
        // pixels.
        return Bitmap.createBitmap(bmpOriginal, 0, 0, bmpOriginal.getWidth(), bmpOriginal.getHeight(), matrix, true);
    }

    @TargetApi(11)
    public void clickApply(View view) {
    }


}
