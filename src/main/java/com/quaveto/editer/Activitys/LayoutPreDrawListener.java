package com.quaveto.editer.Activitys;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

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
        RelativeLayout.LayoutParams lParamsT = (RelativeLayout.LayoutParams) activity.topThumb.getLayoutParams();
        // The thumbs start at a third and at a half of the image height, e.g. 900 gives 300 and
        // 450.
        lParamsT.topMargin = activity. mainImage.getHeight() / 3;
        activity.topThumb.setLayoutParams(lParamsT);
        RelativeLayout.LayoutParams lParamsB = (RelativeLayout.LayoutParams) activity.bottomThumb.getLayoutParams();
        lParamsB.topMargin = activity.mainImage.getHeight() / 2;
        activity.bottomThumb.setLayoutParams(lParamsB);
        // Returning true lets the current frame draw.
        return true;
    }
}
