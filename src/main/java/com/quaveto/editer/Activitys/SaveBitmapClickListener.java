/*
 * Finishes the make-tall screen with RESULT_OK. When the slider is active, it first copies the
 * stretched editor layout into ScreenState.bits.
 */
package com.quaveto.editer.Activitys;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import unnamed.ScreenState;

class SaveBitmapClickListener implements View.OnClickListener {
    final ShivaMakeTallActivity activity;
    SaveBitmapClickListener(ShivaMakeTallActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        if(activity.sliderActive) {
            activity.editorLayout.setDrawingCacheEnabled(true);
            Bitmap b = activity.editorLayout.getDrawingCache();
            // The left lastValue/2 pixels are dropped: a 720 px wide cache with lastValue 100
            // gives a copy that starts at x 50 and is 670 px wide.
            ScreenState.bits = Bitmap.createBitmap(b, activity.lastValue / 2, 0, b.getWidth() - (activity.lastValue / 2 ), b.getHeight());
            activity.editorLayout.setDrawingCacheEnabled(false);
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
