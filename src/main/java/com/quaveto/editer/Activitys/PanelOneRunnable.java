/*
 * First step of the sequence AnimationEndListener posts, run at 300 ms. It shows shapeBreast1 and
 * hides the other four, so exactly one of the five images is visible.
 */
package com.quaveto.editer.Activitys;

import android.view.View;

class PanelOneRunnable implements Runnable {
    final AnimationEndListener host;

    PanelOneRunnable(AnimationEndListener a) {
        host = a;
    }

    @Override
    public void run() {
        host.activity.shapeBreast.setVisibility(View.GONE);
        host.activity.shapeBreast1.setVisibility(View.VISIBLE);
        host.activity.shapeBreast2.setVisibility(View.GONE);
        host.activity.shapeBreast3.setVisibility(View.GONE);
        host.activity.shapeBreast4.setVisibility(View.GONE);
    }
}
