/*
 * Listener for the activity's native ads manager. Once ads load, it wraps them in a
 * NativeAdScrollView of type HEIGHT_300 and adds that view to the hscrollContainer layout. Load
 * errors are ignored.
 */
package com.quaveto.editer.Activitys;

import android.widget.LinearLayout;

import com.quaveto.editer.R;

class NativeAdListener implements com.facebook.ads.NativeAdsManager.Listener {
    final ShivaMainActivity activity;

    NativeAdListener(ShivaMainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onAdError(com.facebook.ads.AdError error) {

    }

    @Override
    public void onAdsLoaded() {
        activity.adView = new com.facebook.ads.NativeAdScrollView(activity, activity.nativeAd, com.facebook.ads.NativeAdView.Type.HEIGHT_300);
        ((LinearLayout) activity.findViewById(R.id.hscrollContainer)).addView(activity.adView);
    }
}
