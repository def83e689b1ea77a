/*
 * Opens the make-tall screen from the editor. Online, it asks AdHelper to load an interstitial
 * with EditorMakeTallCallback. Offline, it stores the frame in ScreenState and starts the screen
 * directly.
 */
package com.quaveto.editer.Activitys;

import android.content.Intent;
import android.view.View;

import unnamed.AdHelper;
import unnamed.ScreenState;

class MakeTallClickListener implements View.OnClickListener {
    final ShivaEditorActivity activity;

    MakeTallClickListener(ShivaEditorActivity editorActivity) {
        activity = editorActivity;
    }

    @Override
    public void onClick(View view) {
        if (AdHelper.isInternetOn(activity)) {
            AdHelper.getInstance().loadInterstitialAd(activity, new EditorMakeTallCallback(this));
        } else {
            ScreenState.bits = activity.getFrameBitmap();
            // Request code 2 is the same code the body shape click passes.
            activity.startActivityForResult(new Intent(activity, ShivaMakeTallActivity.class), 2);
        }
    }
}
