/*
 * Slim/trim screen. onCreate shows ScreenState.bits, resets the static line and frame positions
 * and places the frame view. It then hands touches, apply, save, the slider and the back controls
 * to separate listener objects built on this activity. Setup that needs measured sizes waits for a
 * pre-draw listener and a runnable posted to imageLayout. makeFrameBitmap and finalizeBitmap shape
 * the slim result. The positions are static, so they outlive any one screen, and each onCreate
 * sets them afresh.
 */
package com.quaveto.editer.Activitys;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quaveto.editer.R;

import unnamed.ScreenState;

/**
 * Slim/trim: two lines and a frame over the picture from ScreenState.bits; apply cuts three
 * columns at the lines, the slider squeezes the middle one and save hands the slimmer picture back.
 * All positions are in imageLayout's pixels.
 */
public class ShivaSlimTrimActivity extends AppCompatActivity {
    /** The left line (TLL, TLR: the left cut) and the right line (TRL: the right cut). */
    public static int TLL;
    public static int TLR;
    public static int TRL;
    /** The frame: left and right edges, top, width and height. */
    public static int FLL;
    public static int FLR;
    public static int FLTOP;
    public static int FW;
    public static int FH;
    RelativeLayout imageLayout;
    FrameLayout trimOverlay;
    FrameLayout trimLayout;
    FrameLayout slimLayout;
    LinearLayout resultLayout;
    View leftThumb;
    View rightThumb;
    View handleView;
    ImageView lineLeftView;
    ImageView lineRightView;
    ImageView frameImage;
    ImageView ivCenter;
    View applyButton;
    View saveButton;
    View trimBar;
    View slimBar;
    View slimSeekLayout;
    View trimPanel;
    TextView progressText;
    Bitmap sourceBitmap;
    Bitmap centerBitmap;
    Bitmap frameBitmap;
    Rect centerRect;
    boolean isSlimMode;
    int touchOffsetX;
    int touchOffsetY;
    int rightLimit;
    int slimAmount;
    int slimProgress;
    int frameRightMargin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shiva_activity_slim_trim);
        imageLayout = (RelativeLayout) findViewById(R.id.imageLayout);
        trimOverlay = (FrameLayout) findViewById(R.id.trimOverlay);
        trimLayout = (FrameLayout) findViewById(R.id.trimLayout);
        slimLayout = (FrameLayout) findViewById(R.id.slimLayout);
        resultLayout = (LinearLayout) findViewById(R.id.resultLayout);
        leftThumb = findViewById(R.id.leftThumb);
        rightThumb = findViewById(R.id.rightThumb);
        handleView = rightThumb;
        lineRightView = (ImageView) findViewById(R.id.lineRight);
        lineLeftView = (ImageView) findViewById(R.id.lineLeft);
        frameImage = (ImageView) findViewById(R.id.frameImage);
        applyButton = findViewById(R.id.btnApply);
        saveButton = findViewById(R.id.btnSave);
        trimBar = findViewById(R.id.trimBar);
        slimBar = findViewById(R.id.slimBar);
        slimSeekLayout = findViewById(R.id.slimSeekLayout);
        trimPanel = findViewById(R.id.trimPanel);
        progressText = (TextView) findViewById(R.id.progressText);
        ((ImageView) findViewById(R.id.slimImage)).setImageBitmap(ScreenState.bits);

        // The lines start together, so apply before they are drawn apart fails; the frame starts
        // centred, a quarter of the picture each way.
        int width = ScreenState.bits.getWidth();
        int height = ScreenState.bits.getHeight();
        // All three lines start at 0, the picture's left edge.
        TLL = TLR = TRL = 0;
        // For a 1000x800 picture, the frame is 250x200, with its left at 375, right at 625 and top
        // at 300.
        FW = width / 4;
        FH = height / 4;
        FLL = (width - FW) / 2;
        FLR = FLL + FW;
        FLTOP = (height - FH) / 2;
        rightLimit = width;
        View frame = findViewById(R.id.frame);
        // The frame is placed by margins within a FrameLayout, so FLL and FLTOP are offsets from
        // its parent's top-left corner.
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(FW, FH);
        frameParams.leftMargin = FLL;
        frameParams.topMargin = FLTOP;
        frame.setLayoutParams(frameParams);

        frame.setOnTouchListener(new FrameTouchListener(this));
        leftThumb.setOnTouchListener(new RightLineTouchListener(this));
        rightThumb.setOnTouchListener(new LeftLineTouchListener(this));
        // View sizes are not known yet in onCreate. The pre-draw listener and the posted runnable
        // run only after layout has measured the views.
        trimLayout.getViewTreeObserver().addOnPreDrawListener(new SlimTrimPreDrawListener(this));
        imageLayout.post(new CenterLayoutRunnable(this));
        applyButton.setOnClickListener(new CropApplyClickListener(this));
        saveButton.setOnClickListener(new SlimTrimSaveClickListener(this));
        ((SeekBar) findViewById(R.id.slimSeek)).setOnSeekBarChangeListener(new SlimSeekBarListener(this));
        findViewById(R.id.btnBack).setOnClickListener(new SlimTrimBackButtonListener(this));
        findViewById(R.id.backArrow).setOnClickListener(new SlimTrimBackArrowListener(this));
        trimPanel.setOnClickListener(new SlimTrimHideClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // Leaves without a result, so the editor keeps its picture.
        finish();
    }

    /** The frame's picture with a border, shown over the squeezed column. */
    Bitmap makeFrameBitmap(Bitmap bitmap) {
        // copy returns a new, mutable ARGB_8888 bitmap, which a Canvas needs to draw on, and the
        // source stays unchanged.
        Bitmap framed = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Paint border = new Paint();
        border.setStyle(Paint.Style.STROKE);
        // The 4 px stroke is centred on the bitmap's edges, so only its inner 2 px show.
        border.setStrokeWidth(4);
        border.setColor(Color.YELLOW);
        new Canvas(framed).drawRect(0, 0, framed.getWidth(), framed.getHeight(), border);
        return framed;
    }

    /**
     * Cuts the empty band that the squeeze leaves on the right: the columns stay centred, so the
     * band is slimAmount less the left one, slimAmount / 2, that the save listener cuts.
     */
    Bitmap finalizeBitmap(Bitmap bitmap) {
        // For slimAmount 51, the save listener's left cut is 25 and this cuts 26, so the width
        // shrinks by 51 in all; an odd amount puts the extra pixel on the right. slimAmount must
        // stay below the bitmap's width, because createBitmap rejects a width of zero or less.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth() - (slimAmount - slimAmount / 2), bitmap.getHeight());
    }
}
