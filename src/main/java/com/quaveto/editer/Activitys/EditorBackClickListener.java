/*
 * Click handler that forwards a tap on the editor's back control to the activity's own
 * onBackPressed handling.
 */
package com.quaveto.editer.Activitys;

import android.view.View;

class EditorBackClickListener implements View.OnClickListener {
    final ShivaEditorActivity activity;

    EditorBackClickListener(ShivaEditorActivity editorActivity) {
        activity = editorActivity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
