/*
 * Leaves breastImage1 as the only visible one of the four body-shape image views.
 * BodyShapeAnimationListener posts it 50 ms after the animation ends, as the first of three
 * frames.
 */
package com.quaveto.editer.Activitys;

import android.view.View;

class AnimationStepOneRunnable implements Runnable {
    final BodyShapeAnimationListener panel;
    AnimationStepOneRunnable(BodyShapeAnimationListener panel) {
        this.panel=panel;
    }

    @Override
    public void run() {
        panel.activity.breastImage.setVisibility(View.GONE);
        panel.activity.breastImage1.setVisibility(View.VISIBLE);
        panel.activity.breastImage2.setVisibility(View.GONE);
        panel.activity.breastImage3.setVisibility(View.GONE);

    }
}
