/*
 * Second step of the sequence AnimationEndListener posts, run at 400 ms. It shows shapeBreast2 and
 * hides the other four, so exactly one of the five images is visible.
 */
package com.quaveto.editer.Activitys;

import android.view.View;

class PanelTwoRunnable implements Runnable {
    final AnimationEndListener host;

    PanelTwoRunnable(AnimationEndListener a) {
        host = a;
    }

    @Override
    public void run() {
        host.activity.shapeBreast.setVisibility(View.GONE);
        host.activity.shapeBreast1.setVisibility(View.GONE);
        host.activity.shapeBreast2.setVisibility(View.VISIBLE);
        host.activity.shapeBreast3.setVisibility(View.GONE);
        host.activity.shapeBreast4.setVisibility(View.GONE);
    }
}
