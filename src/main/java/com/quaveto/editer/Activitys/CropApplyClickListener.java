/*
 * Applies the trim step and moves the screen into slim mode. It snapshots the image layout, hides
 * the trim controls and shows the slim ones. It splits the snapshot into a left column, a centre
 * band and a right column at the margins TLR and TRL, which the line drag listeners write. The
 * centre band and its full-size rect stay on the activity, so the slim seek bar can redraw the
 * band narrower. It also cuts out the region under the draggable frame (FLL, FLTOP, FW, FH) and
 * shows it at the same spot.
 */
package com.quaveto.editer.Activitys;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.quaveto.editer.R;

import unnamed.ScreenState;

class CropApplyClickListener implements View.OnClickListener {
    final ShivaSlimTrimActivity activity;

    CropApplyClickListener(ShivaSlimTrimActivity trimActivity) {
        activity = trimActivity;
    }

    @Override
    public void onClick(View v) {
        // The drawing cache is enabled only for this capture and is disabled again right after it.
        activity.imageLayout.setDrawingCacheEnabled(true);
        ScreenState.bits = Bitmap.createBitmap(activity.imageLayout.getDrawingCache());
        activity.imageLayout.setDrawingCacheEnabled(false);
        // The snapshot also stays in ScreenState.bits, which the frame cut further down reads
        // from.
        activity.sourceBitmap = ScreenState.bits;
        try {
            activity.slimLayout.setVisibility(View.VISIBLE);
            activity.slimLayout.setAlpha(1);
            activity.trimLayout.setVisibility(View.GONE);
            activity.trimOverlay.setVisibility(View.GONE);
            activity.applyButton.setVisibility(View.GONE);
            activity.saveButton.setVisibility(View.VISIBLE);
            activity.trimBar.setVisibility(View.GONE);
            activity.slimBar.setVisibility(View.VISIBLE);
            activity.isSlimMode = true;
            activity.slimSeekLayout.setVisibility(View.VISIBLE);
            int l = ShivaSlimTrimActivity.TLR;
            int r = ShivaSlimTrimActivity.TRL;
            // Each split point is clamped to at least 1 so the left column has a positive width;
            // for example, a TLR of 0 becomes 1, giving a 1-pixel left strip.
            l = l < 1 ? 1 : l;
            r = r < 1 ? 1 : r;
            Bitmap leftColumn = Bitmap.createBitmap(activity.sourceBitmap, 0, 0, l,
                    activity.sourceBitmap.getHeight());
            // The centre width is r - l; for example, l 120 and r 400 give a 280-pixel band. If r
            // is not to the right of l, the width is zero or negative, createBitmap throws, and
            // the catch below handles it.
            activity.centerBitmap = Bitmap.createBitmap(activity.sourceBitmap, l, 0, r - l,
                    activity.sourceBitmap.getHeight());
            // This full-size source rect is what the seek bar listener scales from on every
            // progress change.
            activity.centerRect = new Rect(0, 0, activity.centerBitmap.getWidth(), activity.centerBitmap.getHeight());
            // The right column runs from r to the snapshot's right edge, so an r at or past that
            // width makes this call throw.
            Bitmap rightColumn = Bitmap.createBitmap(activity.sourceBitmap, r, 0,
                    activity.sourceBitmap.getWidth() - r, activity.sourceBitmap.getHeight());

            ImageView ivTop = (ImageView) activity.findViewById(R.id.ivTop);
            activity.ivCenter = (ImageView) activity.findViewById(R.id.ivCenter);
            ImageView ivBottom = (ImageView) activity.findViewById(R.id.ivBottom);

            // The three image views receive the left column, the centre band and the right column,
            // in that order.
            ivTop.setImageBitmap(leftColumn);
            activity.ivCenter.setImageBitmap(activity.centerBitmap);
            ivBottom.setImageBitmap(rightColumn);

            // The frame position and size are clamped in the shared statics themselves, so later
            // readers such as the seek bar see the clamped values.
            ShivaSlimTrimActivity.FLL=(ShivaSlimTrimActivity.FLL<1)?1:ShivaSlimTrimActivity.FLL;
            ShivaSlimTrimActivity.FLR=(ShivaSlimTrimActivity.FLR<1)?1:ShivaSlimTrimActivity.FLR;
            ShivaSlimTrimActivity.FLTOP=(ShivaSlimTrimActivity.FLTOP<1)?1:ShivaSlimTrimActivity.FLTOP;
            ShivaSlimTrimActivity.FW=(ShivaSlimTrimActivity.FW<1)?1:ShivaSlimTrimActivity.FW;
            ShivaSlimTrimActivity.FH=(ShivaSlimTrimActivity.FH<1)?1:ShivaSlimTrimActivity.FH;

            // A frame that reaches past the snapshot's edge makes this cut throw into the catch.
            activity.frameBitmap = Bitmap.createBitmap(ScreenState.bits,
                    ShivaSlimTrimActivity.FLL, ShivaSlimTrimActivity.FLTOP, ShivaSlimTrimActivity.FW, ShivaSlimTrimActivity.FH);

            // The frame image is placed at the same left and top margins it was cut from, so it
            // lines up over the snapshot.
            FrameLayout.LayoutParams layoutParamsfrm = new FrameLayout.LayoutParams(
                    ShivaSlimTrimActivity.FW, ShivaSlimTrimActivity.FH);
            layoutParamsfrm.topMargin = ShivaSlimTrimActivity.FLTOP;
            layoutParamsfrm.leftMargin = ShivaSlimTrimActivity.FLL;

            activity.frameImage.setVisibility(View.VISIBLE);
            activity.frameImage.setLayoutParams(layoutParamsfrm);
            activity.frameImage.setImageBitmap(activity.makeFrameBitmap(activity.frameBitmap));
        } catch (Exception e) {
            Toast.makeText(activity, "error. Please Correct the bounds and try again",
                    Toast.LENGTH_LONG).show();
            activity.onBackPressed();
        }
    }
}
