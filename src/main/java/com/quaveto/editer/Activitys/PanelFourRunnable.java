/*
 * Last step of the sequence AnimationEndListener posts, run at 600 ms. It hides shapeBreast
 * through shapeBreast3 and shows shapeBreast4, which stays visible after the sequence ends.
 */
package com.quaveto.editer.Activitys;

import android.view.View;

class PanelFourRunnable implements Runnable {
    final AnimationEndListener host;

    PanelFourRunnable(AnimationEndListener a) {
        host = a;
    }

    @Override
    public void run() {
        host.activity.shapeBreast.setVisibility(View.GONE);
        host.activity.shapeBreast1.setVisibility(View.GONE);
        host.activity.shapeBreast2.setVisibility(View.GONE);
        host.activity.shapeBreast3.setVisibility(View.GONE);
        host.activity.shapeBreast4.setVisibility(View.VISIBLE);
    }
}
