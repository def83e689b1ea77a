/*
 * Sizes the trim overlay to the image layout's current width and height and centres it in its
 * RelativeLayout parent; the sizes are read when this runs, so the layout must already be
 * measured.
 */
package com.quaveto.editer.Activitys;

import android.widget.RelativeLayout;

class CenterLayoutRunnable implements Runnable {
    final ShivaSlimTrimActivity activity;

    CenterLayoutRunnable(ShivaSlimTrimActivity trimActivity) {
        activity = trimActivity;
    }

    @Override
    public void run() {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(activity.imageLayout.getWidth(),
                activity.imageLayout.getHeight());
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        activity.trimOverlay.setLayoutParams(lp);
    }
}
