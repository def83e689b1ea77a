/*
 * Both methods open the same private preferences file by name on each call. setString writes
 * asynchronously through apply, and getString returns defValue for a key never stored.
 */
package unnamed;

import android.content.Context;

/** The app's settings, one SharedPreferences file: the ad ids that the splash fetches, among them. */
public class PrefManager {
    private static final String PREFS = "editer_prefs";

    public static void setString(Context context, String key, String value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
