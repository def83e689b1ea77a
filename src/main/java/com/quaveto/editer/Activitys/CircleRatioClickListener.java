/*
 * Click handler that switches the crop activity's shared cropView to the library's CIRCLE crop
 * mode, replacing whatever mode was set before.
 */
package com.quaveto.editer.Activitys;

import android.view.View;

import com.isseiaoki.simplecropview.CropImageView;

class CircleRatioClickListener implements View.OnClickListener {
    final ShivaCrop_ImageActivity cropActivity;

    CircleRatioClickListener(ShivaCrop_ImageActivity activity) {
        this.cropActivity = activity;
    }

    @Override
    public void onClick(View v) {
        cropActivity.cropView.setCropMode(CropImageView.CropMode.CIRCLE);
    }
}
