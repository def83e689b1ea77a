/*
 * Home screen. The gallery button leads to the system picker, and onActivityResult passes the
 * chosen Uri on to the crop screen. Besides the banner and the Facebook interstitial, it asks a
 * NativeAdsManager for native ads when ads are live, and NativeAdListener handles the outcome.
 */
package com.quaveto.editer.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.RelativeLayout;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdScrollView;
import com.facebook.ads.NativeAdsManager;
import com.quaveto.editer.R;

import unnamed.AdConfig;
import unnamed.AdHelper;

/**
 * The hub: the gallery button picks a photo (request 1) for the crop screen, the creations button
 * opens My creations.
 */
public class ShivaMainActivity extends AppCompatActivity {
    InterstitialAd interstitialAd;
    boolean isGallery;
    RelativeLayout adContainer;
    NativeAdScrollView adView;
    NativeAdsManager nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shiva_activity_main);
        adContainer = (RelativeLayout) findViewById(R.id.adContainer);
        findViewById(R.id.gallery).setOnClickListener(new GalleryPickClickListener(this));
        findViewById(R.id.creation).setOnClickListener(new AdOrCreationClickListener(this));
        if (AdHelper.isInternetOn(this)) {
            AdHelper.loadBanner(this, adContainer, new MainBannerAdListener(this));
        }
        interstitialAd = AdHelper.loadInterstitial(this, new ShivaMainAdListener(this));
        if (AdConfig.live_ads) {
            // The 5 is the number of native ads requested in a single load.
            nativeAd = new NativeAdsManager(this, AdConfig.ADS_FB_NATIVE_ID, 5);
            nativeAd.setListener(new NativeAdListener(this));
            nativeAd.loadAds();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked picture goes to the crop screen, which reads it from the intent's data.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // Reached only for request 1 with RESULT_OK and a Uri; a cancelled or empty pick
            // leaves the home screen as it was. GalleryAdCallback starts the picker with this
            // code.
            Intent crop = new Intent(this, ShivaCrop_ImageActivity.class);
            crop.setData(data.getData());
            startActivity(crop);
        }
    }
}
