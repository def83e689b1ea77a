/*
 * Handles a click on the main screen: a loaded interstitial is shown, and otherwise
 * ShivaMyCreation opens and the main activity closes.
 */
package com.quaveto.editer.Activitys;

import android.content.Intent;
import android.view.View;

class AdOrCreationClickListener implements View.OnClickListener {
    final ShivaMainActivity activity;
    AdOrCreationClickListener(ShivaMainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        // When the ad is shown, ShivaMainAdListener does the same navigation after the user
        // dismisses it.
        if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded()) {
            activity.interstitialAd.show();
        } else {
            activity.startActivity(new Intent(activity, ShivaMyCreation.class));
            activity.finish();
        }
    }
}
