/*
 * Sends a back-button click to ShivaMyCreation.onBackPressed, so it acts exactly like the system
 * back key.
 */
package com.quaveto.editer.Activitys;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final ShivaMyCreation creation;
    BackClickListener(ShivaMyCreation creation) {
        this.creation=creation;
    }

    @Override
    public void onClick(View v) {
        creation.onBackPressed();
    }
}
