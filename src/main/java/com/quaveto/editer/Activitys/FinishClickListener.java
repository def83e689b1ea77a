/*
 * Closes the body-shape activity on click by calling finish, which returns to the activity beneath
 * it in the back stack.
 */
package com.quaveto.editer.Activitys;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final ShivaBodyShapeActivity activity;
    FinishClickListener(ShivaBodyShapeActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
