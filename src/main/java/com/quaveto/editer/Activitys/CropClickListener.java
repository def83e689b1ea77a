/*
 * Starts cropping on click. If an interstitial is loaded it is shown first, and
 * CropInterstitialListener runs CropTask after the ad is dismissed, so the crop still happens.
 */
package com.quaveto.editer.Activitys;

import android.view.View;

class CropClickListener implements View.OnClickListener {
    final ShivaCrop_ImageActivity activity;
    CropClickListener(ShivaCrop_ImageActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        if(activity.interstitialAd!=null && activity.interstitialAd.isAdLoaded()){
            activity.interstitialAd.show();
        }
        else {
            activity.new CropTask().execute();
        }

    }
}
