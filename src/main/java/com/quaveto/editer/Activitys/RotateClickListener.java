/*
 * Steps the editor image's rotation on each click, using a counter kept on the activity.
 */
package com.quaveto.editer.Activitys;

import android.view.View;

class RotateClickListener implements View.OnClickListener {
    final ShivaEditorActivity activity;

    RotateClickListener(ShivaEditorActivity editorActivity) {
        activity = editorActivity;
    }

    @Override
    public void onClick(View view) {
        activity.counter++;
        // Counter values 1, 2 and 3 give 90, 180 and 360 degrees. The fourth click gives -90 and
        // resets the counter to 0, so the fifth click starts again at 90.
        if (activity.counter == 1) {
            activity.imageView.setRotation(90);
        } else if (activity.counter == 2) {
            activity.imageView.setRotation(180);
        } else if (activity.counter == 3) {
            activity.imageView.setRotation(360);
        } else {
            activity.imageView.setRotation(-90);
            activity.counter = 0;
        }
    }
}
