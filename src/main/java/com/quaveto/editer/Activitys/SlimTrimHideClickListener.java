/*
 * Hides the slim-trim screen's trimPanel on click. GONE takes it out of the layout, so it no
 * longer takes space or receives touches.
 */
package com.quaveto.editer.Activitys;

import android.view.View;

class SlimTrimHideClickListener implements View.OnClickListener {
    final ShivaSlimTrimActivity activity;
    SlimTrimHideClickListener(ShivaSlimTrimActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.trimPanel.setVisibility(View.GONE);
    }
}
