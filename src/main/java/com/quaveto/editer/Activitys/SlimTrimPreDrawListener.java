/*
 * Places the slim-trim screen's two thumbs once the trim layout has been measured: the left one at
 * a third of its width and the right one at half.
 */
package com.quaveto.editer.Activitys;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

class SlimTrimPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final ShivaSlimTrimActivity activity;
    SlimTrimPreDrawListener(ShivaSlimTrimActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean onPreDraw() {
        // The listener removes itself first, so it runs only once and later draws keep the user's
        // thumb positions.
        activity.trimLayout.getViewTreeObserver().removeOnPreDrawListener(this);
        int width = activity.trimLayout.getMeasuredWidth();
        FrameLayout.LayoutParams lParamsT = (FrameLayout.LayoutParams) activity.leftThumb.getLayoutParams();
        // For example, a 720 px wide layout puts the thumbs at 240 and 360. Returning true lets
        // this frame draw.
        lParamsT.leftMargin = width / 3;
        activity.leftThumb.setLayoutParams(lParamsT);
        FrameLayout.LayoutParams lParamsB = (FrameLayout.LayoutParams) activity.rightThumb.getLayoutParams();
        lParamsB.leftMargin = width / 2;
        activity.rightThumb.setLayoutParams(lParamsB);
        return true;
    }
}
