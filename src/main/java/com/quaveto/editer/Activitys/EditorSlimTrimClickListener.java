package com.quaveto.editer.Activitys;

import android.content.Intent;
import android.view.View;

import unnamed.ScreenState;

class EditorSlimTrimClickListener implements View.OnClickListener {
    final ShivaEditorActivity activity;

    EditorSlimTrimClickListener(ShivaEditorActivity editorActivity) {
        activity = editorActivity;
    }

    @Override
    public void onClick(View v) {
        // The tool is recorded first so the ad dismiss listener knows which screen to open.
        activity.selectedTool = 2;
        // If interstitialAd is null or not loaded, slim/trim opens directly with request code 1,
        // the same as the dismiss path.
        if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded()) {
            activity.interstitialAd.show();
        } else {
            ScreenState.bits = activity.getFrameBitmap();
            activity.startActivityForResult(new Intent(activity, ShivaSlimTrimActivity.class), 1);
        }
    }
}
