/*
 * Leaves breastImage3 as the only visible one of the four image views. It is posted at 250 ms,
 * last of the three runnables, so the sequence ends on this image.
 */
package com.quaveto.editer.Activitys;

import android.view.View;

class AnimationStepThreeRunnable implements Runnable {

    final BodyShapeAnimationListener panel;
    AnimationStepThreeRunnable(BodyShapeAnimationListener panel) {
        this.panel=panel;
    }

    @Override
    public void run() {
        panel.activity.breastImage.setVisibility(View.GONE);
        panel.activity.breastImage1.setVisibility(View.GONE);
        panel.activity.breastImage2.setVisibility(View.GONE);
        panel.activity.breastImage3.setVisibility(View.VISIBLE);
    }
}
