/*
 * Interstitial listener for the editor. When the ad is closed, it opens the tool recorded in
 * selectedTool and passes the current frame bitmap through ScreenState.bits. It then requests the
 * next ad. Every other ad event, including errors, is ignored here.
 */
package com.quaveto.editer.Activitys;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import unnamed.ScreenState;

class EditorAdListener2  implements InterstitialAdListener {
    final ShivaEditorActivity activity;

    EditorAdListener2(ShivaEditorActivity editorActivity) {
        activity = editorActivity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Tool 1 opens the body shape screen with request code 2, and tool 2 opens slim/trim with
        // request code 1; any other value opens nothing.
        if (activity.selectedTool == 1) {
            ScreenState.bits = activity.getFrameBitmap();
            activity.startActivityForResult(new Intent(activity, ShivaBodyShapeActivity.class), 2);
        }
        if (activity.selectedTool == 2) {
            ScreenState.bits = activity.getFrameBitmap();
            activity.startActivityForResult(new Intent(activity, ShivaSlimTrimActivity.class), 1);
        }
        // Reloading after each dismissal keeps an ad ready for the next tool click on the same
        // object.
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
