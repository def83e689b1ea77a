/*
 * Click handler that routes the back button through the face shape activity's own onBackPressed,
 * so both paths behave the same.
 */
package com.quaveto.editer.Activitys;

import android.view.View;

class FaceShapeBackListener implements View.OnClickListener {
    final ShivaFaceShapeActivity activity;

    FaceShapeBackListener(ShivaFaceShapeActivity s) {
        activity = s;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
