package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Facebook Audience Network SDK's interstitial (not served). No ad ever loads: a
 * load reports a no-fill error to the listener that is set, so every caller's "no ad" branch runs.
 */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    /**
     * Context and placement id are ignored, unlike the SDK, which uses them to request
     * interstitials for that placement.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    /** Whether an ad is loaded and can be shown: never. */
    public boolean isAdLoaded() {
        return false;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        listener = adListener;
    }

    /** Loads an ad: answers no fill, on the main thread, as the SDK does. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(InterstitialAd.this, new AdError(AdError.NO_FILL_ERROR_CODE, "No fill"));
                }
            }
        });
    }

    /** Shows a loaded ad; none is ever loaded. */
    public boolean show() {
        return false;
    }
}
