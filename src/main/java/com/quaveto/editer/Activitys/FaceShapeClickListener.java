/*
 * Opens the face shape screen from the editor. Online, it asks AdHelper to load an interstitial
 * and leaves opening the screen to FaceShapeAdCallback. Offline, it opens the screen directly.
 */
package com.quaveto.editer.Activitys;

import android.content.Intent;
import android.view.View;

import unnamed.AdHelper;
import unnamed.ScreenState;

class FaceShapeClickListener implements View.OnClickListener {
    final ShivaEditorActivity activity;

    FaceShapeClickListener(ShivaEditorActivity editorActivity) {
        activity = editorActivity;
    }

    @Override
    public void onClick(View view) {
        if (AdHelper.isInternetOn(activity)) {
            AdHelper.getInstance().loadInterstitialAd(activity, new FaceShapeAdCallback(this));
        } else {
            // Same steps as the callback. The bitmap is set before the start so the new screen
            // finds it in ScreenState.bits.
            ScreenState.bits = activity.getFrameBitmap();
            activity.startActivityForResult(new Intent(activity, ShivaFaceShapeActivity.class), 1);
        }
    }
}
