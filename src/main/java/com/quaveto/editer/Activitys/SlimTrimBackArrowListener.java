/*
 * Click handler that forwards a tap on the slim/trim back arrow to the activity's onBackPressed
 * handling.
 */
package com.quaveto.editer.Activitys;

import android.view.View;

class SlimTrimBackArrowListener implements View.OnClickListener {
    final ShivaSlimTrimActivity activity;

    SlimTrimBackArrowListener(ShivaSlimTrimActivity trimActivity) {
        activity = trimActivity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
