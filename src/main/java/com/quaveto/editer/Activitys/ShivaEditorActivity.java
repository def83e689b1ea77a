/*
 * Editor hub. A crop or a tool's result arrives in the shared ScreenState.bits, and showFrame fits
 * it to the screen while resetting the rotation and counter. getFrameBitmap returns the shown
 * frame with the view's rotation baked in and records its size in the static bWidth and bHeight. A
 * result that comes back with RESULT_OK and a set ScreenState.bits replaces the shown frame.
 * Saving relies on saveDir and resultBitmap being set beforehand: saveImage writes the jpg and
 * records its path, while getSaveFolder builds the folder from folderName.
 */
package com.quaveto.editer.Activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.ads.InterstitialAd;
import com.quaveto.editer.R;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.AdHelper;
import unnamed.ScreenState;

/**
 * Shows the crop from ScreenState.bits fitted to the screen, hands that frame to the four tools and
 * shows what they hand back; share saves it as a jpg in the creations folder.
 */
public class ShivaEditorActivity extends AppCompatActivity {
    /**
     * Static and refreshed on every onCreate. showFrame fits each picture within these pixel
     * bounds.
     */
    public static int screenWidth;
    public static int screenHeight;
    /** The size of the frame last handed to a tool. */
    public static int bWidth;
    public static int bHeight;
    InterstitialAd interstitialAd;
    /** The tool to open once the interstitial closes: 1 body shape, 2 slim/trim. */
    int selectedTool;
    RelativeLayout adContainer;
    ImageView imageView;
    /**
     * Set back to 0, together with the view's rotation, whenever showFrame shows a new picture.
     */
    int counter;
    String folderName;
    File saveDir;
    Bitmap resultBitmap;
    String outputPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shiva_activity_editor);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        imageView = (ImageView) findViewById(R.id.editImage);
        showFrame(ScreenState.bits);
        adContainer = (RelativeLayout) findViewById(R.id.adContainer);
        findViewById(R.id.bodyShape).setOnClickListener(new BodyShapeClickListener(this));
        findViewById(R.id.slimTrim).setOnClickListener(new EditorSlimTrimClickListener(this));
        findViewById(R.id.makeTall).setOnClickListener(new MakeTallClickListener(this));
        findViewById(R.id.faceShape).setOnClickListener(new FaceShapeClickListener(this));
        findViewById(R.id.rotate).setOnClickListener(new RotateClickListener(this));
        findViewById(R.id.share).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.back).setOnClickListener(new EditorBackClickListener(this));
        // The banner is added only when a network is connected. The interstitial below is created
        // either way, but it loads only when AdConfig.live_ads is set.
        if (AdHelper.isInternetOn(this)) {
            AdHelper.loadBanner(this, adContainer, new EditorAdListener(this));
        }
        interstitialAd = AdHelper.loadInterstitial(this, new EditorAdListener2(this));
    }

    /** Shows the picture fitted to the screen, less the picture margin, unrotated. */
    void showFrame(Bitmap picture) {
        // The bound is the screen width by the height less the mar_pic dimension in pixels. On a
        // 1080x1920 screen with a 150 px margin, the picture is fitted within 1080x1770.
        imageView.setImageBitmap(ScreenState.ResizeBitmap(picture, screenWidth,
                screenHeight - (int) getResources().getDimension(R.dimen.mar_pic)));
        // The new bitmap is shown upright. Keeping an old rotation would make getFrameBitmap turn
        // it a second time.
        imageView.setRotation(0);
        counter = 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each tool hands its result back through ScreenState.bits.
        if (resultCode == RESULT_OK && ScreenState.bits != null) {
            showFrame(ScreenState.bits);
        }
    }

    /** The frame as shown, rotation included; its size becomes bWidth x bHeight. */
    public Bitmap getFrameBitmap() {
        // The cast holds because showFrame sets the image with setImageBitmap. This is the resized
        // picture shown on screen, not the full-size original.
        Bitmap shown = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        Matrix matrix = new Matrix();
        matrix.postRotate(imageView.getRotation());
        // A 90 degree rotation of a 1080x800 shown bitmap yields 800x1080, so bWidth becomes 800
        // and bHeight 1080.
        Bitmap frame = Bitmap.createBitmap(shown, 0, 0, shown.getWidth(), shown.getHeight(), matrix, true);
        bWidth = frame.getWidth();
        bHeight = frame.getHeight();
        return frame;
    }

    /** The creations folder, external storage / folderName, made when missing. */
    public File getSaveFolder() {
        File folder = new File(Environment.getExternalStorageDirectory(), folderName);
        if (!folder.exists()) {
            // Also creates any missing parent folders.
            folder.mkdirs();
        }
        return folder;
    }

    /** Writes resultBitmap into saveDir as a new jpg and sets outputPath; false when it cannot. */
    public boolean saveImage() {
        // The millisecond timestamp makes each name new, so earlier creations are kept.
        File file = new File(saveDir, "Image-" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            // Quality 100 is the JPEG maximum. outputPath changes only after the stream closes
            // without error, so a failed save leaves the previous path in place.
            resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        outputPath = file.getPath();
        return true;
    }
}
