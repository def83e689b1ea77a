/*
 * A singleton created on first use, whose newAdRequest gives each Google ad load a fresh AdRequest
 * with no extra settings.
 */
package unnamed;

import com.google.android.gms.ads.AdRequest;

/** Builds the Google ad requests. */
public class AdRequestHelper {
    private static AdRequestHelper instance;

    public static AdRequestHelper getInstance() {
        if (instance == null) {
            instance = new AdRequestHelper();
        }
        return instance;
    }

    public AdRequest newAdRequest() {
        return new AdRequest();
    }
}
