package com.onesignal;

import android.content.Context;

/** Stand-in for the OneSignal push SDK (not served): starting it does nothing; no push arrives. */
public class OneSignal {
    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        /**
         * Does nothing, unlike OneSignal's init, which registers the device for push
         * notifications.
         */
        public void init() {
        }
    }
}
