/*
 * Full-screen body shape screen. It takes the bitmap the editor left in ScreenState.bits and shows
 * it in a warp view sized to the editor's static bWidth and bHeight. It also builds static bulge,
 * plain and blend GPU filters. A banner ad is created only when online, and a hint panel inflated
 * from a stub plays a hand animation. Save copies the warp view's drawing back into
 * ScreenState.bits and returns RESULT_OK. Back just finishes without setting a result.
 */
package com.quaveto.editer.Activitys;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.quaveto.editer.R;
import com.quaveto.editer.View.ShivaWarpView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageNormalBlendFilter;
import unnamed.AdHelper;
import unnamed.AdRequestHelper;
import unnamed.FilterSetup;
import unnamed.PrefManager;
import unnamed.ScreenState;
import unnamed.WarpData;

public class ShivaBodyShapeActivity extends AppCompatActivity {
    /**
     * These static filters are created anew in every onCreate, so each opening of the screen
     * replaces the ones from before.
     */
    static GPUImageBulgeDistortionFilter shapeFilter;
    static GPUImageFilter renderFilter;
    static GPUImageNormalBlendFilter blendFilter;
    ImageView backButton;
    ImageView showcaseView;
    RelativeLayout demoSaveLayout;
    private ShivaWarpView warpView;
    Animation rotateAnimation;
    ImageView handImage;
    ImageView breastImage;
    ImageView breastImage1;
    ImageView breastImage2;
    ImageView breastImage3;
    RelativeLayout adLayout;
    boolean enabled = true;

    /**
     * Builds a banner with the unit id stored in PrefManager under the key BANNER, loads it and
     * adds it to the adViewRel layout. BodyShapeBannerAdListener is then attached to it.
     */
    private void loadBannerAd() {
        String bannerId = PrefManager.getString(ShivaBodyShapeActivity.this, "BANNER", "");
        adLayout = (RelativeLayout) findViewById(R.id.adViewRel);
        AdRequest adRequest = AdRequestHelper.getInstance().newAdRequest();
        final AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(bannerId);
        adView.loadAd(adRequest);
        adLayout.addView(adView);
        adView.setAdListener(new BodyShapeBannerAdListener(this));
    }

    @Override
    public void onBackPressed() {
        // Finishes without setResult, so the caller gets RESULT_CANCELED and ScreenState.bits
        // keeps the bitmap this screen was given.
        finish();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.shiva_activity_body_shape);

        // Without a connection no banner is built and adLayout stays null.
        if (AdHelper.isInternetOn(ShivaBodyShapeActivity.this)) {
            loadBannerAd();
        }

        backButton = (ImageView) findViewById(R.id.btnback);
        backButton.setOnClickListener(new FinishClickListener(this));
        showcaseView = (ImageView) findViewById(R.id.showcase);
        demoSaveLayout = (RelativeLayout) findViewById(R.id.my_demo_save);

        // Screen size is rounded to one decimal, for example 5.46 becomes "5.5" and then 5.5,
        // with a dot whatever the device's locale, so that parseDouble reads it.
        WarpData.SCREEN_SIZE = Double.parseDouble(new DecimalFormat("##.#", DecimalFormatSymbols.getInstance(Locale.US)).format(ScreenState.screenSize(ShivaBodyShapeActivity.this)));
        warpView = (ShivaWarpView) findViewById(R.id.signature_canvas);
        // The view takes mode 2 and the editor's static bWidth and bHeight as its size. It shows
        // the bitmap that was put in ScreenState.bits before this screen opened.
        warpView.setMode(2);
        warpView.setLayoutParams(new RelativeLayout.LayoutParams(ShivaEditorActivity.bWidth, ShivaEditorActivity.bHeight));
        warpView.setWarpBitmap(ScreenState.bits);
        shapeFilter = new GPUImageBulgeDistortionFilter();
        renderFilter = new GPUImageFilter();
        blendFilter = new GPUImageNormalBlendFilter();

        // Radius and scale both start at 0.2. getConvertedValue maps progress 40 to 0.5 * 40 / 100
        // = 0.2, so a bar at 40 matches these values.
        shapeFilter.setRadius(0.2f);
        shapeFilter.setScale(0.2f);
        // The FilterSetup object is created with shapeFilter and not stored.
        new FilterSetup(shapeFilter);
        ViewStub stub = (ViewStub) findViewById(R.id.stub_import);
        stub.inflate();
        findViewById(R.id.panel_import).setOnClickListener(new HideViewClickListener(this));
        handImage = (ImageView) findViewById(R.id.hand1);
        breastImage = (ImageView) findViewById(R.id.shape_breast);
        breastImage1 = (ImageView) findViewById(R.id.shape_breast1);
        breastImage2 = (ImageView) findViewById(R.id.shape_breast2);
        breastImage3 = (ImageView) findViewById(R.id.shape_breast3);
        rotateAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_right);
        Animation handAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hand_come);
        handImage.startAnimation(handAnim);
        handAnim.setAnimationListener(new BodyShapeAnimationListener(this));
    }

    public static void filter_manager1() {
    }

    public void onClickReDo(View view) {
        if (WarpData.x != null || WarpData.y != null) {
            filter_manager1();
        }
    }

    public void onClickSave(View view) {
        warpView.setDrawingCacheEnabled(true);
        // Copied while the drawing cache is enabled; turning the cache off afterwards frees it.
        // The result goes into ScreenState.bits before setResult, so the caller reads it in
        // onActivityResult.
        ScreenState.bits = Bitmap.createBitmap(warpView.getDrawingCache());
        warpView.setDrawingCacheEnabled(false);
        setResult(RESULT_OK);
        finish();
    }

    public void onClickUnDo(View view) {
    }

    /**
     * Computes progress * 0.5 / 100, so 0 gives 0, 40 gives 0.2 and 100 gives 0.5.
     */
    public float getConvertedValue(int intVal) {
        float floatval = .5f * (intVal);
        return floatval / 100;
    }
}
