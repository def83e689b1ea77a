/*
 * Starts editing mode on the make-tall screen. It takes a snapshot of mainImage and cuts it at the
 * TTT and TBT rows into top, middle and bottom bitmaps, which are shown in three image views. The
 * middle piece is kept as cropBitmap, with cropRect, so ScaleSeekBarListener can stretch it later.
 * The flags and visibilities set here are the ones ResetClickListener restores.
 */
package com.quaveto.editer.Activitys;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import com.quaveto.editer.R;

import unnamed.ScreenState;

class SplitImageClickListener implements View.OnClickListener {
    final ShivaMakeTallActivity activity;
    SplitImageClickListener(ShivaMakeTallActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.mainImage.setDrawingCacheEnabled(true);
        // The cache is copied before it is turned off, because disabling the drawing cache
        // destroys the cached bitmap.
        ScreenState.bits = Bitmap.createBitmap(activity.mainImage.getDrawingCache());
        activity.mainImage.setDrawingCacheEnabled(false);
        activity. originalBitmap = ScreenState.bits;
        try {
            activity.mainButton.setVisibility(View.GONE);
            activity.applyButton.setVisibility(View.VISIBLE);
            activity.cropperLayout.setVisibility(View.GONE);
            activity.sliderContainer.setVisibility(View.GONE);
            activity.nextButton.setVisibility(View.GONE);
            activity.editorLayout.setVisibility(View.VISIBLE);
            activity.isEditing = true;
            activity.panelLayout.setVisibility(View.VISIBLE);
            int top = ShivaMakeTallActivity.TTT;
            int bot = ShivaMakeTallActivity.TBT;
            // Both cut rows are clamped to at least 1, because createBitmap rejects a height of
            // zero.
            int topHeight = top < 1 ? 1 : top;
            int bottomRow = bot < 1 ? 1 : bot;
            Bitmap mTop = Bitmap.createBitmap(activity.originalBitmap, 0, 0, activity. originalBitmap.getWidth(), topHeight);
            // The middle strip runs from topHeight up to bottomRow: with TTT 300 and TBT 470 it
            // covers rows 300 to 469 and is 170 px tall.
            activity. cropBitmap = Bitmap.createBitmap(activity.originalBitmap, 0, topHeight, activity.originalBitmap.getWidth(), bottomRow - topHeight);
            activity.cropRect = new Rect(0, 0, activity.cropBitmap.getWidth(), activity.cropBitmap.getHeight());
            // The bottom piece starts exactly at bottomRow, so the three pieces together cover
            // every row of the snapshot once.
            Bitmap mBot = Bitmap.createBitmap(activity.originalBitmap, 0, bottomRow, activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight() - bottomRow);
            ImageView ivT = (ImageView) activity.findViewById(R.id.ivTop);
            activity. thumbMiddle = (ImageView) activity.findViewById(R.id.ivCenter);
            ImageView ivB = (ImageView) activity.findViewById(R.id.ivBottom);
            ivT.setImageBitmap(mTop);
            activity. thumbMiddle.setImageBitmap(activity.cropBitmap);
            ivB.setImageBitmap(mBot);
            activity.readyToExit = false;
            activity.sliderActive = true;
        } catch (Exception e2) {
            activity.onBackPressed();
        }
    }
}
