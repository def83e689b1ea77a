/*
 * Wraps one GPUImage bulge-distortion filter, fixed at construction and read directly by
 * same-package code.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter;

/** Holds the body-shape screen's shape filter. */
public class FilterSetup {
    final GPUImageBulgeDistortionFilter filter;

    public FilterSetup(GPUImageBulgeDistortionFilter filter) {
        this.filter = filter;
    }
}
