/*
 * Ad listener that shows the editor's ad container only after an ad loads. It hides the container
 * when loading fails and logs the error code.
 */
package com.quaveto.editer.Activitys;

import android.util.Log;
import android.view.View;

class EditorAdListener extends com.google.android.gms.ads.AdListener {
    final ShivaEditorActivity activity;

    EditorAdListener(ShivaEditorActivity editorActivity) {
        activity = editorActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // GONE rather than INVISIBLE, so the empty container takes no layout space.
        activity.adContainer.setVisibility(View.GONE);
        Log.e("error", errorCode + "");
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
