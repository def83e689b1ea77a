/*
 * Static ad switches and placement ids. Setting live_ads to false stops the Facebook interstitial
 * and native ad loads.
 */
package unnamed;

/** Ad settings: whether ads are requested at all, and the Facebook placement ids. */
public class AdConfig {
    public static boolean live_ads = true;
    public static String ADS_FB_BANNER_ID = "editer_banner";
    public static String ADS_FB_INTER_ID = "editer_interstitial";
    public static String ADS_FB_NATIVE_ID = "editer_native";
}
