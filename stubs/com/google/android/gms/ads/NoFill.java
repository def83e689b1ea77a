package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Part of the Google Mobile Ads stand-in: holds an ad's listener. No ad ever loads, so a load
 * tells the listener that is set when the main thread comes to it that no ad was found.
 */
class NoFill implements Runnable {
    AdListener listener;

    void post() {
        new Handler(Looper.getMainLooper()).post(this);
    }

    @Override
    public void run() {
        if (listener != null) {
            listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }
}
