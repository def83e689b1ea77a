/*
 * Keeps the main screen's adContainer visible only once a banner has loaded. A load failure hides
 * it with GONE and logs the error code under the tag "error".
 */
package com.quaveto.editer.Activitys;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;

class MainBannerAdListener extends AdListener {
    final ShivaMainActivity activity;
    MainBannerAdListener(ShivaMainActivity activity) {
        this.activity=activity;
    }
    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        activity.adContainer.setVisibility(View.GONE);
        Log.e("error",errorCode+"");
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }
}
