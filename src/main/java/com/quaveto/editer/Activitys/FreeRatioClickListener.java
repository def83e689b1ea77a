/*
 * Click handler that sets the crop activity's cropView to the library's FREE crop mode, replacing
 * whatever mode was set before.
 */
package com.quaveto.editer.Activitys;

import android.view.View;

import com.isseiaoki.simplecropview.CropImageView;

class FreeRatioClickListener implements View.OnClickListener {
    final ShivaCrop_ImageActivity cropActivity;

    FreeRatioClickListener(ShivaCrop_ImageActivity activity) {
        this.cropActivity = activity;
    }

    @Override
    public void onClick(View v) {
        cropActivity.cropView.setCropMode(CropImageView.CropMode.FREE);
    }
}
