package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/** Stand-in for the Facebook Audience Network SDK (not served): a row of native ads, here empty. */
public class NativeAdScrollView extends LinearLayout {
    /**
     * Manager and type are ignored, so the row stays empty, unlike the SDK's, which lays out the
     * manager's loaded ads in that template.
     */
    public NativeAdScrollView(Context context, NativeAdsManager manager, NativeAdView.Type type) {
        super(context);
    }
}
