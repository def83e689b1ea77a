/*
 * Reverses the flags and visibilities that SplitImageClickListener sets when editing begins,
 * putting the make-tall screen back into its cutting mode.
 */
package com.quaveto.editer.Activitys;

import android.app.Activity;
import android.view.View;

class ResetClickListener implements View.OnClickListener {
    final ShivaMakeTallActivity activity;
    ResetClickListener(ShivaMakeTallActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        // While editing, the click returns to the cropper layout. Otherwise it closes with
        // RESULT_OK.
        if (activity.isEditing) {
            // If the seek bar was above 0, this call fires ScaleSeekBarListener, which redraws the
            // middle strip at its unstretched height.
            activity.sizeSeekBar.setProgress(0);
            activity.applyButton.setVisibility(View.GONE);
            activity.mainButton.setVisibility(View.VISIBLE);
            // readyToExit true and sliderActive false together mean SaveBitmapClickListener will
            // now finish without copying the editor layout.
            activity.readyToExit = true;
            activity.sliderActive = false;
            activity.isEditing = false;
            activity.cropperLayout.setVisibility(View.VISIBLE);
            activity.sliderContainer.setVisibility(View.VISIBLE);
            activity.editorLayout.setVisibility(View.GONE);
            activity.panelLayout.setVisibility(View.GONE);
        } else {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
