package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK's interstitial (not served): no ad loads, none shows. */
public class InterstitialAd {
    private final NoFill ad = new NoFill();

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        ad.listener = adListener;
    }

    /**
     * Loads without the SDK's check, which throws an IllegalStateException when no ad unit id was
     * set first.
     */
    public void loadAd(AdRequest request) {
        ad.post();
    }

    /** Shows a loaded ad; none is ever loaded. */
    public void show() {
    }
}
