package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for SimpleCropView's CropImageView (not served): an ImageView whose crop mode picks a
 * frame centred on the picture, outlined on screen, that getCroppedBitmap() cuts out.
 */
public class CropImageView extends ImageView {
    public enum CropMode {
        FIT_IMAGE, RATIO_4_3, RATIO_3_4, SQUARE, RATIO_16_9, RATIO_9_16, FREE, CUSTOM, CIRCLE, CIRCLE_SQUARE
    }

    private CropMode cropMode = CropMode.FREE;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3);
        framePaint.setColor(Color.YELLOW);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        invalidate();
    }

    /** The largest centred rectangle of the mode's width:height ratio; the whole picture when it has none. */
    private Rect frame(int width, int height) {
        float ratio;
        switch (cropMode) {
            case RATIO_4_3:
                ratio = 4f / 3;
                break;
            case RATIO_3_4:
                ratio = 3f / 4;
                break;
            case RATIO_16_9:
                ratio = 16f / 9;
                break;
            case RATIO_9_16:
                ratio = 9f / 16;
                break;
            case SQUARE:
            case CIRCLE:
            case CIRCLE_SQUARE:
                ratio = 1;
                break;
            // FREE, FIT_IMAGE and CUSTOM all take the whole picture here, whereas in
            // SimpleCropView a CUSTOM frame follows the ratio passed to setCustomRatio and a FREE
            // one can be dragged to any size.
            default:
                return new Rect(0, 0, width, height);
        }
        int frameWidth = width;
        int frameHeight = Math.round(width / ratio);
        if (frameHeight > height) {
            frameHeight = height;
            frameWidth = Math.round(height * ratio);
        }
        int left = (width - frameWidth) / 2;
        int top = (height - frameHeight) / 2;
        return new Rect(left, top, left + frameWidth, top + frameHeight);
    }

    /** The frame cut out of the picture; in CIRCLE mode what lies outside the circle is transparent. */
    public Bitmap getCroppedBitmap() {
        Bitmap picture = ((BitmapDrawable) getDrawable()).getBitmap();
        Rect f = frame(picture.getWidth(), picture.getHeight());
        Bitmap cropped = Bitmap.createBitmap(picture, f.left, f.top, f.width(), f.height());
        if (cropMode != CropMode.CIRCLE) {
            return cropped;
        }
        Bitmap circle = Bitmap.createBitmap(f.width(), f.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circle);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(f.width() / 2f, f.height() / 2f, f.width() / 2f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(cropped, 0, 0, paint);
        return circle;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() == null) {
            return;
        }
        RectF shown = new RectF(frame(getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight()));
        getImageMatrix().mapRect(shown);
        shown.offset(getPaddingLeft(), getPaddingTop());
        if (cropMode == CropMode.CIRCLE || cropMode == CropMode.CIRCLE_SQUARE) {
            canvas.drawOval(shown, framePaint);
        } else {
            canvas.drawRect(shown, framePaint);
        }
    }
}
