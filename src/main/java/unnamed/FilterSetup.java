package unnamed;

import jp.co.cyberagent.android.gpuimage.d;

/** Holds the body-shape screen's shape filter. */
public class FilterSetup {
    final d filter;

    public FilterSetup(d filter) {
        this.filter = filter;
    }
}
