/*
 * Sends a click to ShivaShareActivity.onBackPressed, so the on-screen back button behaves exactly
 * like the system back key.
 */
package com.quaveto.editer.Activitys;

import android.view.View;

class ShareBackClickListener implements View.OnClickListener {
    final ShivaShareActivity activity;
    ShareBackClickListener(ShivaShareActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
