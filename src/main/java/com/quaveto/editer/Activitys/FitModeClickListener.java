/*
 * Switches the crop frame to FIT_IMAGE mode on click, so the frame follows the image's own aspect
 * ratio instead of a fixed one.
 */
package com.quaveto.editer.Activitys;

import android.view.View;

import com.isseiaoki.simplecropview.CropImageView;

class FitModeClickListener implements View.OnClickListener {
    final ShivaCrop_ImageActivity activity;
    FitModeClickListener(ShivaCrop_ImageActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.cropView.setCropMode(CropImageView.CropMode.FIT_IMAGE);

    }
}
