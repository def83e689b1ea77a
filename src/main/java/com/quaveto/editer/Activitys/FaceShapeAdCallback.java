/*
 * When AdHelper invokes it, stores the editor's current frame bitmap in ScreenState.bits and then
 * opens the face shape screen for result with request code 1.
 */
package com.quaveto.editer.Activitys;

import android.content.Intent;

import unnamed.AdHelper;
import unnamed.ScreenState;

class FaceShapeAdCallback implements AdHelper.Callback {
    final FaceShapeClickListener host;

    FaceShapeAdCallback(FaceShapeClickListener f) {
        host = f;
    }

    @Override
    public void callbackCall() {
        ScreenState.bits = host.activity.getFrameBitmap();
        host.activity.startActivityForResult(new Intent(host.activity, ShivaFaceShapeActivity.class), 1);
    }
}
