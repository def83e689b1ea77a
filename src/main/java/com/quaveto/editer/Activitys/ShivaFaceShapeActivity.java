/*
 * Face-shape screen. onCreate sizes the GL view to ScreenState.bits and shows that bitmap through
 * a bulge filter. The view and filter are kept in static fields, so the slider, back, save and
 * hide listeners all reach the same ones. The save listener captures the rendered frame back into
 * ScreenState.bits for the editor. A hand animation plays on start, with AnimationEndListener told
 * when it ends.
 */
package com.quaveto.editer.Activitys;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.quaveto.editer.R;
import com.quaveto.editer.ShivaGPUImageView;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter;
import unnamed.ScreenState;

/**
 * Face shape: the frame from ScreenState.bits through GPUImage's bulge filter, whose radius and
 * scale the two sliders set; save hands the filtered frame back.
 */
public class ShivaFaceShapeActivity extends AppCompatActivity {
    static GPUImageBulgeDistortionFilter gpuFilter;
    static ShivaGPUImageView gpuImageView;
    ImageView hand3View;
    Animation moveAnimation;
    ImageView shapeBreast;
    ImageView shapeBreast1;
    ImageView shapeBreast2;
    ImageView shapeBreast3;
    ImageView shapeBreast4;
    boolean active = true;
    float scaleValue;
    float radiusValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shiva_activity_face_shape);
        gpuImageView = (ShivaGPUImageView) findViewById(R.id.gpuImage);
        ViewGroup.LayoutParams size = gpuImageView.getLayoutParams();
        // ScreenState.bits must hold a picture before this screen starts. The view's layout size
        // is set to the bitmap's pixel size.
        size.width = ScreenState.bits.getWidth();
        size.height = ScreenState.bits.getHeight();
        gpuImageView.setLayoutParams(size);
        gpuFilter = new GPUImageBulgeDistortionFilter();
        // Both setFilter and setImage request a render, because the surface draws only when marked
        // dirty.
        gpuImageView.setFilter(gpuFilter);
        gpuImageView.setImage(ScreenState.bits);

        ((SeekBar) findViewById(R.id.radiusSeek)).setOnSeekBarChangeListener(new RadiusSeekListener(this));
        ((SeekBar) findViewById(R.id.scaleSeek)).setOnSeekBarChangeListener(new ScaleSeekListener(this));
        findViewById(R.id.btnBack).setOnClickListener(new FaceShapeBackListener(this));
        findViewById(R.id.btnSave).setOnClickListener(new FaceShapeSaveListener(this));
        findViewById(R.id.panel_face).setOnClickListener(new HideClickListener(this));

        hand3View = (ImageView) findViewById(R.id.hand3);
        shapeBreast = (ImageView) findViewById(R.id.shape_breast);
        shapeBreast1 = (ImageView) findViewById(R.id.shape_breast1);
        shapeBreast2 = (ImageView) findViewById(R.id.shape_breast2);
        shapeBreast3 = (ImageView) findViewById(R.id.shape_breast3);
        shapeBreast4 = (ImageView) findViewById(R.id.shape_breast4);
        moveAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_right);
        Animation handAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hand_come);
        handAnim.setAnimationListener(new AnimationEndListener(this));
        hand3View.startAnimation(handAnim);
    }

    /** Maps a slider's progress to half its size divided by 100: 40 gives 0.2 and 100 gives 0.5. */
    float getConvertedValue(int intVal) {
        // The float constant makes the product a float before the division, so a progress of 1
        // gives 0.005 rather than 0.
        return .5f * intVal / 100;
    }
}
