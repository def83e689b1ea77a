/*
 * Click handler that clears the face shape activity's active flag and hides the clicked view
 * itself with GONE.
 */
package com.quaveto.editer.Activitys;

import android.view.View;

class HideClickListener implements View.OnClickListener {
    final ShivaFaceShapeActivity activity;

    HideClickListener(ShivaFaceShapeActivity s) {
        activity = s;
    }

    @Override
    public void onClick(View v) {
        activity.active = false;
        v.setVisibility(View.GONE);
    }
}
