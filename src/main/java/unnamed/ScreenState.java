/*
 * Static fields carry state between screens, so the last assignment wins, and they start null,
 * zero or false. The two helpers are plain calculations on display metrics or a bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

/**
 * What the screens share: the picture handed from one screen to the next (bits), the screen size
 * that make-tall records (w, h) and the slim flag.
 */
public class ScreenState {
    public static Bitmap bits;
    public static int w;
    public static int h;
    public static boolean slim;

    /** The screen's diagonal in inches. */
    public static double screenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        double x = dm.widthPixels / dm.xdpi;
        double y = dm.heightPixels / dm.ydpi;
        return Math.sqrt(x * x + y * y);
    }

    /** The picture scaled to fit inside width x height, its ratio kept. */
    public static Bitmap ResizeBitmap(Bitmap bitmap, int width, int height) {
        // The smaller ratio keeps both sides in bounds: 400x300 into 200x200 scales by 0.5 to
        // 200x150, and each side is at least one pixel.
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
