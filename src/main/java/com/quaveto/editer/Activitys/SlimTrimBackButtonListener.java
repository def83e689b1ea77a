/*
 * Click handler that forwards a tap on the slim/trim back button to the activity's onBackPressed
 * handling.
 */
package com.quaveto.editer.Activitys;

import android.view.View;

class SlimTrimBackButtonListener implements View.OnClickListener {
    final ShivaSlimTrimActivity activity;

    SlimTrimBackButtonListener(ShivaSlimTrimActivity trimActivity) {
        activity = trimActivity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
