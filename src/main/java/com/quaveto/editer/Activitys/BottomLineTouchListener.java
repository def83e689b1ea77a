/*
 * Drags a line view up and down on the make-tall screen and keeps the upper cut position in
 * ShivaMakeTallActivity's static fields TTT and TTB. On the down event it records how far the
 * finger is from the view's top margin. Each move places the view at the finger's position minus
 * that offset, within limits set by the other line.
 */
package com.quaveto.editer.Activitys;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.quaveto.editer.R;

class BottomLineTouchListener implements View.OnTouchListener {
    final ShivaMakeTallActivity activity;
    BottomLineTouchListener(ShivaMakeTallActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        int y = (int) event.getRawY();
        switch (MotionEvent.ACTION_MASK & event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                activity.topThumb.setBackgroundResource(R.drawable.line_up);
                FrameLayout.LayoutParams lParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                // Storing the offset keeps the line from jumping to the finger: a grab at raw y
                // 520 on a view with topMargin 500 gives an offset of 20.
                activity.topOffset = y - lParams.topMargin;
                break;
            }
            case MotionEvent.ACTION_UP: {

                activity.topThumb.setBackgroundResource(R.drawable.line_up);
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN:

                break;
            case MotionEvent.ACTION_POINTER_UP:

                break;
            case MotionEvent.ACTION_MOVE: {
                int newTop = y - activity.topOffset;

                // The new top must be above 0 and must stay at least dividerHeight above TBT. For
                // example, TBT 470 with dividerHeight 30 allows 1 to 439; a move outside that
                // range leaves the view where it was.
                if (newTop < (ShivaMakeTallActivity.TBT - activity.dividerHeight) && newTop>0) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();

                    ShivaMakeTallActivity.TTT = newTop;
                    layoutParams.topMargin = newTop;
                    // TTB trails TTT by 20 px, and TopLineTouchListener uses TTB plus
                    // dividerHeight as the lower line's upper limit.
                    ShivaMakeTallActivity.TTB = ShivaMakeTallActivity.TTT - 20;
                    v.setLayoutParams(layoutParams);
                }
            }
        }
        // Returning true consumes the gesture, so the later MOVE and UP events keep coming to this
        // listener.
        return true;
    }
}
