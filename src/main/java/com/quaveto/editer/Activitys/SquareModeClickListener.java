/*
 * Switches the crop frame to SQUARE mode on click, so the frame keeps equal width and height while
 * the user resizes it.
 */
package com.quaveto.editer.Activitys;

import android.view.View;

import com.isseiaoki.simplecropview.CropImageView;

class SquareModeClickListener implements View.OnClickListener {
    final ShivaCrop_ImageActivity activity;
    SquareModeClickListener(ShivaCrop_ImageActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.cropView.setCropMode(CropImageView.CropMode.SQUARE);
    }
}
