/*
 * Saves the slim/trim result. It snapshots the result layout, crops half the slim amount off the
 * left, passes the bitmap through finalizeBitmap, and stores it in ScreenState.bits. It then
 * returns RESULT_OK to the caller and finishes.
 */
package com.quaveto.editer.Activitys;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import unnamed.ScreenState;

class SlimTrimSaveClickListener implements View.OnClickListener {
    final ShivaSlimTrimActivity activity;

    SlimTrimSaveClickListener(ShivaSlimTrimActivity trimActivity) {
        activity = trimActivity;
    }

    @Override
    public void onClick(View v) {
        activity.resultLayout.setDrawingCacheEnabled(true);
        Bitmap b = activity.resultLayout.getDrawingCache();
        // For example, slimAmount 12 drops 6 pixels on the left, so the width becomes the snapshot
        // width minus 6.
        ScreenState.bits = Bitmap.createBitmap(b, (activity.slimAmount / 2), 0,
                b.getWidth() - (activity.slimAmount / 2), b.getHeight());
        activity.resultLayout.setDrawingCacheEnabled(false);
        // ScreenState.bits is overwritten with the finalized bitmap before the result is sent, so
        // the caller reads that version.
        ScreenState.bits = activity.finalizeBitmap(ScreenState.bits);
        ScreenState.slim = false;
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
