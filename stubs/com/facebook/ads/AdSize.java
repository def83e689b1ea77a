package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK (not served): banner sizes. */
public class AdSize {
    /** The standard 50 dp banner. */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
