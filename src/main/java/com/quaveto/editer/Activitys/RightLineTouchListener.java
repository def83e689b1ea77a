/*
 * Drags the vertical trim line that sits left of the frame and stores its left margin in both TLL
 * and TLR. The apply step uses TLR as the end of the left column, and the frame drag uses it as
 * its left bound. Down stores the finger offset, move applies a new margin only within range, and
 * up resets the line's drawable.
 */
package com.quaveto.editer.Activitys;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.quaveto.editer.R;

class RightLineTouchListener implements View.OnTouchListener {
    final ShivaSlimTrimActivity activity;

    RightLineTouchListener(ShivaSlimTrimActivity trimActivity) {
        activity = trimActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        final int cx = (int) event.getRawX();
        final int cy = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
                activity.lineRightView.setBackgroundResource(R.drawable.line_right);
                FrameLayout.LayoutParams lParamSecond = (FrameLayout.LayoutParams) view
                        .getLayoutParams();
                activity.touchOffsetX = cx - lParamSecond.leftMargin;
                activity.touchOffsetY = cy - lParamSecond.topMargin;


                break;
            case MotionEvent.ACTION_UP:
                activity.lineRightView.setBackgroundResource(R.drawable.line_right);

                break;
            case MotionEvent.ACTION_MOVE:
                int newLeft = cx - activity.touchOffsetX;
                // The move is accepted only while the margin stays positive and more than 30
                // pixels left of the frame's left edge; for example, FLL 200 allows 1 to 169.
                if ((newLeft < ShivaSlimTrimActivity.FLL - 30) &&   (newLeft > 0 )) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view
                            .getLayoutParams();
                    ShivaSlimTrimActivity.TLL = newLeft;
                    layoutParams.leftMargin =ShivaSlimTrimActivity.TLL;
                    // TLR mirrors TLL, so code reading TLR always sees the latest accepted
                    // position.
                    ShivaSlimTrimActivity.TLR=ShivaSlimTrimActivity.TLL;
                    view.setLayoutParams(layoutParams);
                }

                break;
        }
        return true;
    }
}
