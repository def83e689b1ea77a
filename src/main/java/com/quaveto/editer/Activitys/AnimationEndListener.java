/*
 * When an animation ends, starts the move animation on the activity's hand3View and posts four
 * runnables at 300, 400, 500 and 600 ms. Each runnable shows a different shape image.
 */
package com.quaveto.editer.Activitys;

import android.os.Handler;
import android.view.animation.Animation;

class AnimationEndListener implements Animation.AnimationListener {
    final ShivaFaceShapeActivity activity;

    AnimationEndListener(ShivaFaceShapeActivity a) {
        activity = a;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.hand3View.startAnimation(activity.moveAnimation);
        // Each delay counts from this call, so the images change 100 ms apart in the order one,
        // two, three, four, and the fourth stays visible.
        new Handler().postDelayed(new PanelOneRunnable(this), 300);
        new Handler().postDelayed(new PanelTwoRunnable(this), 400);
        new Handler().postDelayed(new PanelThreeRunnable(this), 500);
        new Handler().postDelayed(new PanelFourRunnable(this), 600);

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
