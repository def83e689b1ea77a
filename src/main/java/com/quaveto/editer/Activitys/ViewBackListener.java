/*
 * Click handler that sends the back button through the image viewer's own onBackPressed.
 */
package com.quaveto.editer.Activitys;

import android.view.View;

class ViewBackListener implements View.OnClickListener {
    final ShivaViewImage viewer;

    ViewBackListener(ShivaViewImage s) {
        viewer = s;
    }

    @Override
    public void onClick(View v) {
        viewer.onBackPressed();
    }
}
