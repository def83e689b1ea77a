/*
 * Drags the frame view on the slim/trim screen. On touch down it stores the finger's offset from
 * the view's margins in the activity. On each move it turns the raw screen point back into margins
 * and applies them only while the new left edge stays strictly between TLR and TRL. Accepted moves
 * go both to the view and to the shared FLL, FLR and FLTOP statics, which the apply step later
 * crops from.
 */
package com.quaveto.editer.Activitys;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

class FrameTouchListener implements View.OnTouchListener {
    final ShivaSlimTrimActivity activity;

    FrameTouchListener(ShivaSlimTrimActivity trimActivity) {
        activity = trimActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        final int cx = (int) event.getRawX();
        final int cy = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                FrameLayout.LayoutParams lParamfm = (FrameLayout.LayoutParams) view
                        .getLayoutParams();
                // The offsets are activity fields that the line listeners also write, so each drag
                // depends on its own ACTION_DOWN having set them.
                activity.touchOffsetX = cx - lParamfm.leftMargin;
                activity.touchOffsetY = cy - lParamfm.topMargin;
                break;

            case MotionEvent.ACTION_MOVE:
                int newLeft = cx - activity.touchOffsetX;
                // For example, TLR 100 and TRL 500 accept lefts 101 to 499; outside that range the
                // move is dropped and the view stays put. The top is not bounded.
                if (              (newLeft < ShivaSlimTrimActivity.TRL ) && (newLeft >ShivaSlimTrimActivity.TLR )) {

                    FrameLayout.LayoutParams layoutParamsfrm = (FrameLayout.LayoutParams) view
                            .getLayoutParams();
                    ShivaSlimTrimActivity.FLL =newLeft;
                    layoutParamsfrm.leftMargin =newLeft;
                    // FLR is kept at FLL + FW so the line listener's FLR - 20 limit follows the
                    // frame as it moves.
                    ShivaSlimTrimActivity.FLR=ShivaSlimTrimActivity.FLL + ShivaSlimTrimActivity.FW;
                    ShivaSlimTrimActivity.FLTOP=cy - activity.touchOffsetY;
                    layoutParamsfrm.topMargin =ShivaSlimTrimActivity.FLTOP;
                    view.setLayoutParams(layoutParamsfrm);

                }
        }
        // Returning true consumes the gesture, so the move events after ACTION_DOWN keep arriving
        // here.
        return true;
    }
}
