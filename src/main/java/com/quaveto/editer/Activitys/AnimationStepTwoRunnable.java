/*
 * Makes breastImage2 the only visible one of the four image views. It is posted at 150 ms, between
 * the step-one and step-three runnables, so the images swap like frames.
 */
package com.quaveto.editer.Activitys;

import android.view.View;

class AnimationStepTwoRunnable implements Runnable {
    final BodyShapeAnimationListener panel;
    AnimationStepTwoRunnable(BodyShapeAnimationListener panel) {
        this.panel=panel;
    }

    @Override
    public void run() {
        panel.activity.breastImage.setVisibility(View.GONE);
        panel.activity.breastImage1.setVisibility(View.GONE);
        panel.activity.breastImage2.setVisibility(View.VISIBLE);
        panel.activity.breastImage3.setVisibility(View.GONE);
    }
}
