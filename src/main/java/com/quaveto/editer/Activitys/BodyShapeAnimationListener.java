/*
 * When an animation on the body-shape screen ends, this listener sets rotateAnimation on the hand
 * image and schedules three runnables that step through the breast image views.
 */
package com.quaveto.editer.Activitys;

import android.os.Handler;
import android.view.animation.Animation;

class BodyShapeAnimationListener implements Animation.AnimationListener {
    final ShivaBodyShapeActivity activity;
    BodyShapeAnimationListener(ShivaBodyShapeActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.handImage.setAnimation(activity.rotateAnimation);
        // new Handler() binds to the looper of the calling thread, so the runnables run on the
        // thread that delivered onAnimationEnd. The delays of 50, 150 and 250 ms space the frames
        // 100 ms apart.
        new Handler().postDelayed(new AnimationStepOneRunnable(this), 50);
        new Handler().postDelayed(new AnimationStepTwoRunnable(this), 150);
        new Handler().postDelayed(new AnimationStepThreeRunnable(this), 250);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
