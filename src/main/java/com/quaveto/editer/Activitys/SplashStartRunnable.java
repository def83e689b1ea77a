/*
 * Splash start step that fetches the app details when AdHelper reports an internet connection, and
 * otherwise goes straight to nextActivity.
 */
package com.quaveto.editer.Activitys;

import unnamed.AdHelper;

class SplashStartRunnable implements Runnable {
    final ShivaSplashActivity activity;

    SplashStartRunnable(ShivaSplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void run() {
        if (AdHelper.isInternetOn(activity))
            activity.getAppDetails();
        else
            activity.nextActivity();
    }
}
