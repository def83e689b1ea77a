/*
 * Click handler that selects tool 1. It then either shows a loaded interstitial ad or, when none
 * is ready, puts the frame bitmap in ScreenState and opens the body shape screen for result with
 * request code 2.
 */
package com.quaveto.editer.Activitys;

import android.content.Intent;
import android.view.View;

import unnamed.ScreenState;

class BodyShapeClickListener implements View.OnClickListener {
    final ShivaEditorActivity activity;

    BodyShapeClickListener(ShivaEditorActivity editorActivity) {
        activity = editorActivity;
    }

    @Override
    public void onClick(View view) {
        activity.selectedTool = 1;
        // A null ad and an ad that has not loaded take the same branch. When the ad is shown, the
        // screen is not opened here.
        if (activity.interstitialAd == null || !activity.interstitialAd.isAdLoaded()) {
            ScreenState.bits = activity.getFrameBitmap();
            activity.startActivityForResult(new Intent(activity, ShivaBodyShapeActivity.class), 2);
        } else {
            activity.interstitialAd.show();
        }
    }
}
