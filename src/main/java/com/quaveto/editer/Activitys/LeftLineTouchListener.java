/*
 * Drags a vertical trim line and stores its left margin in the shared TRL static. The apply step
 * uses TRL as the start of the right column, and the frame drag uses it as its right bound. Down
 * stores the finger offset. Move computes a new margin, caps it so the handle still fits inside
 * the image layout, and applies it only within the allowed range.
 */
package com.quaveto.editer.Activitys;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.quaveto.editer.R;

class LeftLineTouchListener implements View.OnTouchListener {
    final ShivaSlimTrimActivity activity;

    LeftLineTouchListener(ShivaSlimTrimActivity trimActivity) {
        activity = trimActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        final int cx = (int) event.getRawX();
        final int cy = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
                // The same drawable is set on down and on up, so the line's look is reset at both
                // ends of a drag.
                activity.lineLeftView.setBackgroundResource(R.drawable.line_left);
                FrameLayout.LayoutParams lParamSecond = (FrameLayout.LayoutParams) view
                        .getLayoutParams();
                activity.touchOffsetX = cx - lParamSecond.leftMargin;
                activity.touchOffsetY = cy - lParamSecond.topMargin;


                break;
            case MotionEvent.ACTION_UP:
                activity.lineLeftView.setBackgroundResource(R.drawable.line_left);

                break;
            case MotionEvent.ACTION_MOVE:
                int newLeft = cx - activity.touchOffsetX;
                // For example, an image layout 720 wide and a handle 40 wide give a margin of 46,
                // so newLeft is held at 674 or less.
                int handleMargin = activity.handleView.getWidth() + 6;
                if (newLeft > activity.imageLayout.getWidth() - handleMargin) {
                    newLeft = activity.imageLayout.getWidth() - handleMargin;
                }
                // The move is kept only if the line stays right of the frame's right edge minus 20
                // and below rightLimit; otherwise the line stays where it was.
                if (newLeft > ShivaSlimTrimActivity.FLR - 20 &&   newLeft < activity.rightLimit) {

                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view
                            .getLayoutParams();
                    // The static and the view margin are set to the same value, so the apply step
                    // splits exactly where the line is drawn.
                    ShivaSlimTrimActivity.TRL = newLeft;
                    layoutParams.leftMargin =ShivaSlimTrimActivity.TRL;
                    view.setLayoutParams(layoutParams);
                }

                break;
        }
        return true;
    }
}
