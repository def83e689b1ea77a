package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK (not served): banner sizes. */
public class AdSize {
    /** The standard 320x50 banner. */
    public static final AdSize BANNER = new AdSize();
}
