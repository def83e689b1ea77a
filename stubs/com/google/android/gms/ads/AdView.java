package com.google.android.gms.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/** Stand-in for the Google Mobile Ads SDK's banner (not served): an empty view; no ad loads. */
public class AdView extends RelativeLayout {
    private final NoFill ad = new NoFill();

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        ad.listener = adListener;
    }

    /**
     * Loads without the SDK's check, which throws an IllegalStateException when the ad size or ad
     * unit id was not set first.
     */
    public void loadAd(AdRequest request) {
        ad.post();
    }
}
