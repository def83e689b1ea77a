/*
 * Click handler that puts the crop activity's cropView into the SimpleCropView CIRCLE_SQUARE crop
 * mode, replacing whatever mode was set before.
 */
package com.quaveto.editer.Activitys;

import android.view.View;

import com.isseiaoki.simplecropview.CropImageView;

class CircleSquareRatioClickListener implements View.OnClickListener
{
    final ShivaCrop_ImageActivity cropActivity;

    CircleSquareRatioClickListener(ShivaCrop_ImageActivity activity) {
        this.cropActivity = activity;
    }

    @Override
    public void onClick(View v) {
        cropActivity.cropView.setCropMode(CropImageView.CropMode.CIRCLE_SQUARE);
    }
}
