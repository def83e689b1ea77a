/*
 * Drives the slim effect from the seek bar. Each change redraws the centre band narrower by a
 * quarter of the progress. It then moves the frame image left by half the width removed, so the
 * frame stays over the shrunken band.
 */
package com.quaveto.editer.Activitys;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.widget.FrameLayout;
import android.widget.SeekBar;

class SlimSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final ShivaSlimTrimActivity activity;

    SlimSeekBarListener(ShivaSlimTrimActivity trimActivity) {
        activity = trimActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.progressText.setText(progress + "%");
        // Integer division gives a quarter of the progress; for example, 50 removes 12 pixels.
        activity.slimAmount = progress / 4;
        // The band is scaled horizontally into a bitmap slimAmount pixels narrower at the same
        // height. A band no wider than slimAmount gives a width of zero or less, and createBitmap
        // then throws.
        RectF rid = new RectF(0, 0, activity.centerBitmap.getWidth() - activity.slimAmount, activity.centerBitmap.getHeight());
        Bitmap b = Bitmap.createBitmap((int) rid.right, (int) rid.bottom,
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawBitmap(activity.centerBitmap, activity.centerRect, rid, null);
        activity.ivCenter.setImageBitmap(b);
        // For example, band 280 and slimAmount 12 give width 268 and shift 6, so the frame left
        // moves from FLL to FLL - 6.
        int shift = (activity.centerBitmap.getWidth() - b.getWidth()) / 2;
        int frameLeft = ShivaSlimTrimActivity.FLL - shift;
        FrameLayout.LayoutParams layoutParamsfrm = new FrameLayout.LayoutParams(ShivaSlimTrimActivity.FW,
                ShivaSlimTrimActivity.FH);
        layoutParamsfrm.topMargin = ShivaSlimTrimActivity.FLTOP;
        layoutParamsfrm.leftMargin = frameLeft;
        activity.frameImage.setLayoutParams(layoutParamsfrm);
        layoutParamsfrm.leftMargin = frameLeft;
        layoutParamsfrm.rightMargin = activity.frameRightMargin;
        activity.slimProgress = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // When the thumb is released, the percent label is replaced by the fixed text Spring.
        activity.progressText.setText("Spring");
    }
}
