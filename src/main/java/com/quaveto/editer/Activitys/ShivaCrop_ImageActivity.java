/*
 * Crop screen. onCreate decodes the picked picture from the intent's data Uri into a CropImageView
 * and wires the ten frame-mode buttons, rotate, back and crop. CropTask cuts the chosen frame off
 * the UI thread, applies the view's rotation and stores the result in the shared ScreenState.bits
 * before starting the editor, which reads it from there. The screen's interstitial is created
 * alongside, with CropInterstitialListener as its listener.
 */
package com.quaveto.editer.Activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.facebook.ads.InterstitialAd;
import com.isseiaoki.simplecropview.CropImageView;
import com.quaveto.editer.R;

import java.io.FileNotFoundException;

import unnamed.AdHelper;
import unnamed.ScreenState;

/**
 * Crops the picture named by the intent's data in one of ten frame modes and hands the crop to the
 * editor through ScreenState.bits.
 */
public class ShivaCrop_ImageActivity extends AppCompatActivity {
    CropImageView cropView;
    InterstitialAd interstitialAd;
    int clickCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shiva_activity_crop);
        cropView = (CropImageView) findViewById(R.id.cropImageView);
        try {
            // The picture is decoded at full size. If the Uri cannot be opened, the screen ends
            // with a toast before any listener is set, so no button ever acts on an empty view.
            cropView.setImageBitmap(BitmapFactory.decodeStream(getContentResolver().openInputStream(getIntent().getData())));
        } catch (FileNotFoundException e) {
            Toast.makeText(this, "Image not found", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        findViewById(R.id.free).setOnClickListener(new FreeRatioClickListener(this));
        findViewById(R.id.fit).setOnClickListener(new FitModeClickListener(this));
        findViewById(R.id.square).setOnClickListener(new SquareModeClickListener(this));
        findViewById(R.id.ratio34).setOnClickListener(new Ratio34ClickListener(this));
        findViewById(R.id.ratio43).setOnClickListener(new Ratio43ClickListener(this));
        findViewById(R.id.ratio916).setOnClickListener(new Ratio916ClickListener(this));
        findViewById(R.id.ratio169).setOnClickListener(new Ratio169ClickListener(this));
        findViewById(R.id.circle).setOnClickListener(new CircleRatioClickListener(this));
        findViewById(R.id.circleSquare).setOnClickListener(new CircleSquareRatioClickListener(this));
        findViewById(R.id.custom).setOnClickListener(new CustomRatioClickListener(this));
        findViewById(R.id.rotate).setOnClickListener(new RotateClickListener2(this));
        findViewById(R.id.back).setOnClickListener(new CropBackClickListener(this));
        findViewById(R.id.crop).setOnClickListener(new CropClickListener(this));
        interstitialAd = AdHelper.loadInterstitial(this, new CropInterstitialListener(this));
    }

    /** Cuts the frame out off the UI thread, turned as the view shows it, then opens the editor on it. */
    class CropTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            Bitmap crop = cropView.getCroppedBitmap();
            Matrix matrix = new Matrix();
            // The crop comes out unrotated, so it is turned by the view's rotation in degrees. At
            // 90, a 300x200 crop becomes 200x300.
            matrix.postRotate(cropView.getRotation());
            ScreenState.bits = Bitmap.createBitmap(crop, 0, 0, crop.getWidth(), crop.getHeight(), matrix, true);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the UI thread, and only after doInBackground has set ScreenState.bits, so
            // the editor's onCreate finds the crop there.
            startActivity(new Intent(ShivaCrop_ImageActivity.this, ShivaEditorActivity.class));
        }
    }
}
