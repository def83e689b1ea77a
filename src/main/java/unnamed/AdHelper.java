/*
 * Two ad paths meet here. Google banners and interstitials take their unit ids from PrefManager,
 * while the Facebook interstitial uses AdConfig's fixed id and loads only when live_ads is set.
 * The Google interstitial is shown as soon as it loads, and the Callback runs when it closes or
 * fails, so the caller's next step waits on the ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;

import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/** Network check and the Google ads that the screens show with the ids stored by the splash. */
public class AdHelper {
    private static AdHelper instance;

    /** Runs once the interstitial is over, or at once when none loaded. */
    public interface Callback {
        void callbackCall();
    }

    public static AdHelper getInstance() {
        if (instance == null) {
            instance = new AdHelper();
        }
        return instance;
    }

    public static boolean isInternetOn(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // No active network returns null, which counts as offline; so does a network that is
        // present but not connected.
        return info != null && info.isConnected();
    }

    /** Loads the interstitial stored under INTERSTITIAL and shows it; the callback follows it. */
    public void loadInterstitialAd(Activity activity, Callback callback) {
        InterstitialAd ad = new InterstitialAd(activity);
        ad.setAdUnitId(PrefManager.getString(activity, "INTERSTITIAL", ""));
        ad.setAdListener(new InterstitialListener(ad, callback));
        // Because InterstitialListener shows the ad on load, the callback runs only after the ad
        // is closed or the load fails.
        ad.loadAd(AdRequestHelper.getInstance().newAdRequest());
    }

    /** Adds a banner with the id stored under BANNER to the container. */
    public static void loadBanner(Activity activity, ViewGroup container, AdListener listener) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(PrefManager.getString(activity, "BANNER", ""));
        adView.setAdListener(listener);
        adView.loadAd(AdRequestHelper.getInstance().newAdRequest());
        // The banner joins the container right away, before its ad has loaded.
        container.addView(adView);
    }

    /** The Facebook interstitial of the screen, loading with the listener when ads are live. */
    public static com.facebook.ads.InterstitialAd loadInterstitial(Activity activity, InterstitialAdListener listener) {
        com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(activity, AdConfig.ADS_FB_INTER_ID);
        if (AdConfig.live_ads) {
            // With ads off, the ad comes back unloaded and without a listener, so the screen's
            // listener never hears from it.
            ad.setAdListener(listener);
            ad.loadAd();
        }
        return ad;
    }

    /** Shows the interstitial once loaded; calls back when it closes or fails to load. */
    static class InterstitialListener extends AdListener {
        final InterstitialAd ad;
        final Callback callback;

        InterstitialListener(InterstitialAd ad, Callback callback) {
            this.ad = ad;
            this.callback = callback;
        }

        @Override
        public void onAdLoaded() {
            // Shown the moment it loads, rather than held for a later point.
            ad.show();
        }

        @Override
        public void onAdClosed() {
            callback.callbackCall();
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            // A failed load calls back as well, so the flow carries on without an ad; errorCode is
            // not used.
            callback.callbackCall();
        }
    }
}
