/*
 * Seek bar listener that turns progress into a radius through the activity's getConvertedValue. It
 * gives the radius to the static GPU filter the activity shares and asks the static GPU image view
 * to redraw.
 */
package com.quaveto.editer.Activitys;

import android.widget.SeekBar;

class RadiusSeekListener implements SeekBar.OnSeekBarChangeListener {
    final ShivaFaceShapeActivity activity;

    RadiusSeekListener(ShivaFaceShapeActivity s) {
        activity = s;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        // Both branches make the same call, so every progress value, below 10 or not, gets the
        // same conversion.
        if (progress < 10) {
            activity.radiusValue = activity.getConvertedValue(progress);
        }
        if (progress >= 10) {
            activity.radiusValue = activity.getConvertedValue(progress);
        }
        // The radius is set before requestRender, so the redraw uses the new value.
        ShivaFaceShapeActivity.gpuFilter.setRadius(activity.radiusValue);
        ShivaFaceShapeActivity.gpuImageView.requestRender();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
