package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK (not served): native ad templates. */
public class NativeAdView {
    public enum Type {
        HEIGHT_300
    }
}
