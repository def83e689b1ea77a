package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK (not served): an ad object handed to listeners. */
public interface Ad {
}
