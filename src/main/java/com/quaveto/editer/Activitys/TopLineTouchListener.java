/*
 * Drags the lower cut line on the make-tall screen and stores its position in the static field
 * TBT. Like BottomLineTouchListener, it records the finger's offset from the view's top margin on
 * the down event. Both listeners share the activity's topOffset field, which works because each
 * down event resets it before any moves. Moves are capped near the image bottom and must stay
 * below the upper line.
 */
package com.quaveto.editer.Activitys;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.quaveto.editer.R;

class TopLineTouchListener implements View.OnTouchListener {
    final ShivaMakeTallActivity activity;
    TopLineTouchListener(ShivaMakeTallActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        int y = (int) event.getRawY();
        // Masking strips the pointer index, so multi-touch actions match the case labels.
        switch (MotionEvent.ACTION_MASK & event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                activity.bottomThumb.setBackgroundResource(R.drawable.line_down);
                FrameLayout.LayoutParams lParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                // A grab at raw y 470 on a view with topMargin 450 gives an offset of 20, so the
                // line does not jump to the finger.
                activity.topOffset = y - lParams.topMargin;
                break;
            }
            case MotionEvent.ACTION_UP: {
                activity.bottomThumb.setBackgroundResource(R.drawable.line_down);
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN:
                break;
            case MotionEvent.ACTION_POINTER_UP:
                break;
            case MotionEvent.ACTION_MOVE: {

                int newTop = y - activity.topOffset;

                // Moves are capped 70 px above measuredHeight, which LayoutPreDrawListener sets;
                // for example, a height of 900 gives a cap of 830.
                int maxTop=activity.measuredHeight-70;
                if(newTop>maxTop){
                    newTop = maxTop;
                }

                // The view moves only while newTop lies strictly between TTB plus dividerHeight
                // and bottomSplitY. For example, TTB 280 with dividerHeight 30 needs newTop above
                // 310.
                if (newTop > (ShivaMakeTallActivity.TTB + activity.dividerHeight) && newTop < activity.bottomSplitY) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();

                    ShivaMakeTallActivity.TBT = newTop;
                    layoutParams.topMargin = newTop;
                    // TBT ends up 20 px below the line's top margin: a margin of 450 gives 470,
                    // the row where SplitImageClickListener starts the bottom piece.
                    ShivaMakeTallActivity.TBT += 20;
                    v.setLayoutParams(layoutParams);
                }
            }
        }
        return true;
    }
}
