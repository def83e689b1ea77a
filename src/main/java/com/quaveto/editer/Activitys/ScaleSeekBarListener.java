/*
 * Stretches the middle strip that SplitImageClickListener cut as the seek bar moves. It draws
 * cropBitmap into a taller ARGB_8888 bitmap and shows the result in thumbMiddle.
 */
package com.quaveto.editer.Activitys;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.widget.SeekBar;

class ScaleSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final ShivaMakeTallActivity activity;
    ScaleSeekBarListener(ShivaMakeTallActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {


    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override

    public void onProgressChanged(SeekBar seekBar,int progress, boolean fromUser) {
        // The height grows by half the progress: a 300 px strip at progress 80 becomes 340 px,
        // with the width unchanged. Integer division drops the half pixel at odd progress values.
        RectF rectF = new RectF(0, 0, activity. cropBitmap.getWidth(), ( activity.cropBitmap.getHeight() + (progress / 2)));
        Bitmap dBitmap = Bitmap.createBitmap( (int)  rectF.right,  (int)  rectF.bottom, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dBitmap);
        // Drawing the whole cropRect into the taller rectF scales the strip vertically only.
        canvas.drawBitmap(activity.cropBitmap, activity.cropRect, rectF, null);
        activity.thumbMiddle.setImageBitmap(dBitmap);
    }
}
