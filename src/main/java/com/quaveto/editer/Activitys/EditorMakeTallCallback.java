/*
 * AdHelper callback held by a MakeTallClickListener. It places the editor's current frame bitmap
 * in ScreenState.bits, then opens the make-tall screen with request code 2.
 */
package com.quaveto.editer.Activitys;

import android.content.Intent;

import unnamed.AdHelper;
import unnamed.ScreenState;

class EditorMakeTallCallback implements AdHelper.Callback {
    final MakeTallClickListener holder;

    EditorMakeTallCallback(MakeTallClickListener listener) {
        holder = listener;
    }

    @Override
    public void callbackCall() {
        ScreenState.bits = holder.activity.getFrameBitmap();
        holder.activity.startActivityForResult(new Intent(holder.activity, ShivaMakeTallActivity.class), 2);
    }
}
