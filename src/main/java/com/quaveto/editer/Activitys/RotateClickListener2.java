/*
 * Rotates the crop view one step on each click, using a counter that cycles through 1, 2 and 3 and
 * is reset to 0 on the fourth click.
 */
package com.quaveto.editer.Activitys;

import android.view.View;

class RotateClickListener2 implements View.OnClickListener {
    final ShivaCrop_ImageActivity activity;
    RotateClickListener2(ShivaCrop_ImageActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.clickCount++;
        // Rotations are set absolutely, not added: clicks give 90, 180, 360 (the same as 0), then
        // -90 (the same as 270) with the count reset.
        if (activity.clickCount == 1) {
            activity.cropView.setRotation(90f);
        } else if (activity.clickCount == 2) {
            activity.cropView.setRotation(180f);
        } else if (activity. clickCount == 3) {
            activity.cropView.setRotation(360f);
        } else {
            activity.cropView.setRotation(-90f);
            activity.clickCount = 0;
        }
    }
}
