package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK (not served): banner sizes, by obfuscated name. */
public class AdSize {
    /** The standard 50 dp banner. */
    public static final AdSize a = new AdSize();
}
