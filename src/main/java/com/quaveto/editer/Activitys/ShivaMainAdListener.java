/*
 * Completes the navigation that AdOrCreationClickListener defers. When the main screen's
 * interstitial is closed, it opens ShivaMyCreation, closes the main activity and starts loading
 * another ad.
 */
package com.quaveto.editer.Activitys;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class ShivaMainAdListener implements InterstitialAdListener {
    final ShivaMainActivity activity;
    ShivaMainAdListener(ShivaMainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.startActivity(new Intent(activity, ShivaMyCreation.class));
        activity.finish();
        activity.interstitialAd.loadAd();
    }

    /**
     * An error needs no handling here, because isAdLoaded stays false and
     * AdOrCreationClickListener then navigates directly.
     */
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
