/*
 * Shows the body-shape screen's adLayout only after a banner has loaded. When loading fails it
 * hides the layout and logs the error code under the tag "error".
 */
package com.quaveto.editer.Activitys;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;

class BodyShapeBannerAdListener  extends AdListener {
    final ShivaBodyShapeActivity activity;
    BodyShapeBannerAdListener(ShivaBodyShapeActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // GONE also frees the layout's space, so no empty gap is left where the ad would have
        // been.
        activity.adLayout.setVisibility(View.GONE);
        Log.e("error",errorCode+"");
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.adLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }
}
