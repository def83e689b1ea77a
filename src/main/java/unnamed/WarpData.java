/*
 * Static fields, zero or null until other code assigns them.
 */
package unnamed;

/** State of the body-shape warp: the screen's diagonal in inches, and the warp's recorded points. */
public class WarpData {
    public static double SCREEN_SIZE;
    public static float[] x;
    public static float[] y;
}
