/*
 * Continues the crop flow once the crop screen's interstitial is closed: it runs a new CropTask
 * and then requests the next ad. The other callbacks do nothing.
 */
package com.quaveto.editer.Activitys;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class CropInterstitialListener implements InterstitialAdListener {
    final ShivaCrop_ImageActivity activity;
    CropInterstitialListener(ShivaCrop_ImageActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.new CropTask().execute();
        // Requesting a new ad right away means a later crop click can find isAdLoaded true again.
        activity.interstitialAd.loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
