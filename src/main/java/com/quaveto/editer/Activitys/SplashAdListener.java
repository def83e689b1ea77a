/*
 * Interstitial listener for the splash screen. When the ad is closed, it opens the main activity,
 * finishes the splash and requests another ad on the same object. It does nothing on errors or
 * other ad events.
 */
package com.quaveto.editer.Activitys;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class SplashAdListener  implements InterstitialAdListener {
    final ShivaSplashActivity activity;

    SplashAdListener(ShivaSplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Intent i = new Intent(activity, ShivaMainActivity.class);
        activity.startActivity(i);
        activity.finish();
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

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }
}
