package com.quaveto.editer.Activitys;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

class LayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final ShivaMakeTallActivity activity;
    LayoutPreDrawListener(ShivaMakeTallActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean onPreDraw() {
        // The listener is removed on its first call, so the thumbs are placed once, after the
        // image is measured.
        activity. mainImage.getViewTreeObserver().removeOnPreDrawListener(this);
        activity.measuredHeight = activity. mainImage.getMeasuredHeight();
        FrameLayout.LayoutParams lParamsT = (FrameLayout.LayoutParams) activity.topThumbLayout.getLayoutParams();
        // The thumbs start at a third and at a half of the image height, e.g. 900 gives 300 and
        // 450; the cuts are set to match, as the touch listeners set them.
        lParamsT.topMargin = activity. mainImage.getHeight() / 3;
        activity.topThumbLayout.setLayoutParams(lParamsT);
        FrameLayout.LayoutParams lParamsB = (FrameLayout.LayoutParams) activity.bottomThumbLayout.getLayoutParams();
        lParamsB.topMargin = activity.mainImage.getHeight() / 2;
        activity.bottomThumbLayout.setLayoutParams(lParamsB);
        ShivaMakeTallActivity.TTT = lParamsT.topMargin;
        ShivaMakeTallActivity.TTB = ShivaMakeTallActivity.TTT - 20;
        ShivaMakeTallActivity.TBT = lParamsB.topMargin + 20;
        // Returning true lets the current frame draw.
        return true;
    }
}
