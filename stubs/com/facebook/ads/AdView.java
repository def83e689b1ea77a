package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/** Stand-in for the Facebook Audience Network SDK's banner (not served): an empty view; no ad loads. */
public class AdView extends RelativeLayout implements Ad {
    /**
     * Placement id and size are ignored, unlike the SDK, which requests a banner of that size for
     * that placement.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /** Loads an ad: nothing loads, and the app sets no listener to tell. */
    public void loadAd() {
    }
}
