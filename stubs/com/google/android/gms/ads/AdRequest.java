package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK (not served): an ad request. */
public class AdRequest {
    /** The SDK's error code for a request that found no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;
}
