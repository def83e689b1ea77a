/*
 * Hides the make-tall screen's showcaseView on click. GONE also removes it from the layout, so it
 * no longer takes space or receives touches.
 */
package com.quaveto.editer.Activitys;

import android.view.View;

class HidePanelClickListener implements View.OnClickListener {
    final ShivaMakeTallActivity activity;
    HidePanelClickListener(ShivaMakeTallActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.showcaseView.setVisibility(View.GONE);
    }
}
