/*
 * Dismisses the clicked view on the body-shape screen and clears the activity's enabled flag, so
 * both change together on the one click.
 */
package com.quaveto.editer.Activitys;

import android.view.View;

class HideViewClickListener implements View.OnClickListener {
    final ShivaBodyShapeActivity activity;
    HideViewClickListener(ShivaBodyShapeActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.enabled = false;
        v.setVisibility(View.GONE);
    }
}
