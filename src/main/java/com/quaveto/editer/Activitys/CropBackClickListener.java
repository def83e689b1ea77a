/*
 * Sends a click to ShivaCrop_ImageActivity.onBackPressed, so the on-screen back button behaves
 * exactly like the system back key.
 */
package com.quaveto.editer.Activitys;

import android.view.View;

class CropBackClickListener implements View.OnClickListener {
    final ShivaCrop_ImageActivity activity;
    CropBackClickListener(ShivaCrop_ImageActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
