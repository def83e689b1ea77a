/*
 * Click handler that sets the crop activity's cropView to the library's 4:3 ratio crop mode,
 * replacing whatever mode was set before.
 */
package com.quaveto.editer.Activitys;

import android.view.View;

import com.isseiaoki.simplecropview.CropImageView;

class Ratio43ClickListener implements View.OnClickListener {
    final ShivaCrop_ImageActivity cropActivity;

    Ratio43ClickListener(ShivaCrop_ImageActivity activity) {
        this.cropActivity = activity;
    }

    @Override
    public void onClick(View v) {
         cropActivity.cropView.setCropMode(CropImageView.CropMode.RATIO_4_3);
    }
}
