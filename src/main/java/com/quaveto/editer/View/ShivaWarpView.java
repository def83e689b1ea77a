/*
 * Warps a mutable copy of a bitmap by moving the vertices of a square mesh that
 * Canvas.drawBitmapMesh stretches the image over, driven by touch. A constructor sizes the grid
 * from the activity's screen width, then setWarpBitmap copies the bitmap and calls initPaints,
 * which builds the paints and the undistorted mesh; until then every edit mode skips its vertex
 * work. onTouchEvent turns each touch into bitmap coordinates using the scale saved by the last
 * onDraw, then pulls, pushes, drags or restores interior vertices near the touch according to
 * mode. onDraw fits the warped bitmap to the view and draws an optional grid plus a circle whose
 * radius animators feed through animOffset and animating.
 */
package com.quaveto.editer.View;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.quaveto.editer.Activitys.ShivaEditorActivity;

import java.util.ArrayList;
import java.util.List;

// Custom view for reshaping selected layer using editable grid
public class ShivaWarpView extends View {

    /**
     * Divisor in buildMesh; it equals columns, so the last vertex of a row lands at the full
     * bitmap width.
     */
    float cellScale = 0;

    /**
     * skipCount is the number of floats in one row of vertices: 2 * (columns + 1) because columns
     * equals rows, e.g. 362 for 180 columns.
     */
    private int gridSize, skipCount, vertexCount;

    public boolean showGrid;

    private int columns, rows, mode;  //mode: 0 = pull in, 1 = push out, 2 = drag, 3 = erase

    private int touchIndexX, touchIndexY;

    /**
     * originalMesh keeps the undistorted grid for the eraser; displacedMesh stays null until
     * buildMesh points it at meshPoints, and every edit path tests it for null.
     */
    private float[] originalMesh, displacedMesh, meshPoints;

    private Paint linePaint, erasePaint, borderPaint, gridPaint;

    RectF tempRect;

    private Bitmap sourceBitmap;

    // never assigned inside this view
    private Bitmap resultBitmap;

    private Matrix viewMatrix;

    /**
     * Offsets are set only to 0 in initGrid; onDraw adds them to the drawing and onTouchEvent
     * subtracts them from touches, while scale is recomputed on each draw.
     */
    private float offsetX, offsetY, scale;

    float  lastDeltaX = 0;

    /**
     * Holds up to 10 points of the current gesture for drag mode.
     */
    private List<PointF> touchHistory;

    public ShivaWarpView(Context context) {
        super(context);
        int w = ShivaEditorActivity.screenWidth;
        // The grid has screenWidth / 6 cells each way: a 1080-pixel screen gives 180 cells and 181
        // * 181 = 32761 vertices.
        initGrid(w / 6, w / 6);

    }

    public ShivaWarpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int w = ShivaEditorActivity.screenWidth;
        initGrid(w / 6, w / 6);
    }

    public ShivaWarpView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int w = ShivaEditorActivity.screenWidth;
        initGrid(w / 6, w / 6);
    }

    /**
     * Sizes every array from the cell counts; the vertex coordinates are not filled until
     * buildMesh runs.
     */
    private void initGrid(int gridCol, int gridRow) {
        cellScale = gridCol;
        meshPoints = null;
        originalMesh = null;
        displacedMesh = null;
        touchHistory = null;
        viewMatrix = null;
        tempRect = null;

        columns = gridCol;
        rows = gridRow;
        skipCount = columns + 1 + (rows + 1);
        gridSize = gridCol;

        vertexCount = (columns + 1) * (rows + 1);

        mode = 2;
        showGrid = false;

        meshPoints = new float[vertexCount * 2];
        originalMesh = new float[vertexCount * 2];

        viewMatrix = new Matrix();

        offsetX = 0;
        offsetY = 0;

        tempRect = new RectF();
        touchHistory = new ArrayList<PointF>();
        touchIndexX = -9999;
    }

    public Bitmap getWarpBitmap() {
        return this.resultBitmap;
    }

    final public void initPaints() {
        setFocusable(true);

        linePaint = new Paint();
        linePaint.setColor(Color.BLACK);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);

        erasePaint = new Paint();
        erasePaint.setColor(Color.TRANSPARENT);
        // onDraw draws nothing while this paint is null, so the bitmap only appears once
        // initPaints has run.
        erasePaint.setXfermode(new PorterDuffXfermode(android.graphics.PorterDuff.Mode.CLEAR));

        borderPaint = new Paint();
        borderPaint.setColor(Color.BLACK);
        borderPaint.setStyle(Paint.Style.FILL);

        gridPaint = new Paint();
        gridPaint.setStrokeWidth(2);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.GREEN);
        gridPaint.setAntiAlias(true);

        // Rebuilding the mesh discards any warp already applied.
        buildMesh();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (sourceBitmap != null && !sourceBitmap.isRecycled() && erasePaint != null) {

            int w = getWidth();
            int h = getHeight();
            // Fits the whole bitmap inside the view. A 1080x1920 view and a 540x960 bitmap give
            // a scale of 2. onTouchEvent reuses the value from the last draw.
            scale = Math.min((float) w / sourceBitmap.getWidth(), (float) h / sourceBitmap.getHeight());

            // Maps bitmap coordinates to view pixels; the canvas carries it for everything drawn
            // after the concat.
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            matrix.postTranslate(offsetX, offsetY);

            canvas.concat(matrix);
            // With columns cells both ways the mesh needs (columns + 1)^2 vertices, which is
            // exactly vertexCount, given in bitmap coordinates.
            canvas.drawBitmapMesh(sourceBitmap, columns, columns, meshPoints, 0, null, 0, null);
            // The inverse takes the view-space margin rectangles back into the transformed canvas
            // space; the matrix is inverted in place.
            Matrix inverted = new Matrix(matrix);
            inverted.invert(inverted);

            // Left, right, top and bottom bands outside the offset area are painted black; with
            // both offsets at 0 they have no size.
            tempRect.set(0, 0, offsetX, h);
            inverted.mapRect(tempRect);
            canvas.drawRect(tempRect, borderPaint);

            tempRect.set(w - offsetX, 0, w, h);
            inverted.mapRect(tempRect);
            canvas.drawRect(tempRect, borderPaint);

            tempRect.set(0, 0, w, offsetY);
            inverted.mapRect(tempRect);
            canvas.drawRect(tempRect, borderPaint);

            tempRect.set(0, h - offsetY, w, h);
            inverted.mapRect(tempRect);
            canvas.drawRect(tempRect, borderPaint);

            if (showGrid) {
                // Each vertex joins its right neighbour, but for the last in its row, and the
                // vertex below it, one row (skipCount floats) on.
                for (int i = 1, j = 0; j < meshPoints.length - 2; i++, j += 2) {
                    if (i % (columns + 1) != 0) {
                        canvas.drawLine(meshPoints[j], meshPoints[(j + 1)], meshPoints[(j + 2)], meshPoints[(j + 3)], linePaint);

                    }
                }
                // The bound keeps j + skipCount + 1 in range, so the last row gets no downward
                // line.
                for (int j = 0; j < meshPoints.length - (skipCount + 1); j += 2) {
                    canvas.drawLine(meshPoints[j], meshPoints[(j + 1)], meshPoints[(j + skipCount)], meshPoints[(j + skipCount + 1)], linePaint);
                }
                canvas.drawPoints(meshPoints, linePaint);
            }
        }

        // When the bitmap was drawn, the canvas still holds the matrix, so the circle sits at the
        // touch point in bitmap coordinates; invalidate keeps frames coming while the flag is set.
        if (animating) {
            canvas.drawCircle(touchX, touchY, animOffset, gridPaint);
            invalidate();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A new gesture starts with an empty history, so drag averaging never mixes strokes.
            touchHistory.clear();
        }

        // Undoes offset and scale: with scale 2 and no offset, a touch at (540, 960) becomes
        // bitmap point (270, 480).
        float[] coords = {-offsetX / scale + event.getX() / scale, -offsetY / scale + event.getY() / scale};
        viewMatrix.mapPoints(coords);

        touchIndexY = (int) coords[1];
        touchIndexX = (int) coords[0];
        touchX = coords[0];
        touchY = coords[1];

        // verts is the same array as meshPoints, so these writes change what onDraw draws.
        float[] verts = displacedMesh;

        if (mode == 1) {
            //очень жесткие края
            ValueAnimator animator = ValueAnimator.ofInt(0, ShivaEditorActivity.screenWidth / 6 / 2);
            animator.setDuration(500);
            animator.addUpdateListener(new AnimOffsetUpdateListener(this));
            animator.addListener(new FlagOffAnimationListener(this));
            animator.start();
            float tx = coords[0];
            float ty = coords[1];


            if (displacedMesh != null) {

                // The range runs from row 1 to the start of the last row, and the modulo tests
                // drop the first and last vertex of each row, so border vertices never move.
                for (int i = skipCount; i < skipCount * columns; i += 2) {
                    if (i % skipCount != 0 && i % skipCount != columns + rows) {
                        float vx = verts[i + 0];
                        float vy = verts[i + 1];

                        float dx = tx - vx;
                        float dy = ty - vy;

                        double dist = Math.sqrt(dx * dx + dy * dy);
                        // Influence falls linearly to zero at columns / 2 (integer division): with
                        // 180 columns a vertex 45 units away gets 0.5, then 0.025 after the factor
                        // below, moving 1.125 units if dx is 45.
                        double effect = 1 - (dist / (columns / 2));
                        if (effect < 0) {
                            effect = 0;
                        }
                        effect = (float) effect * 0.05f;/*0.05 この値を増やせば増やすほど、ストロークは太くなります。*/
                        lastDeltaX = (float) effect * dx;
                        // Subtracting the offset toward the touch moves the vertex away from it.
                        verts[i + 0] = vx - (float) effect * dx;
                        verts[i + 1] = vy - (float) effect * dy;
                    }
                }
            }
        }

        // 内側引き伸ばし
        if (mode == 0) {
            // Here the circle shrinks from screenWidth / 12 to 0.
            ValueAnimator animator = ValueAnimator.ofInt(ShivaEditorActivity.screenWidth / 6 / 2, 0);
            animator.setDuration(500);
            animator.addUpdateListener(new OffsetUpdateListener(this));
            animator.addListener(new FlagOnAnimationListener(this));
            animator.start();
            float tx = coords[0];
            float ty = coords[1];
            if (displacedMesh != null) {
                for (int i = skipCount; i < skipCount * columns; i += 2) {
                    if (i % skipCount != 0 && i % skipCount != columns + rows) {
                        float vx = verts[i + 0];
                        float vy = verts[i + 1];

                        float ddx = tx - vx;
                        float ddy = ty - vy;

                        double dist = Math.sqrt(ddx * ddx + ddy * ddy);
                        double effect = 1 - (dist / (columns / 2));
                        if (effect < 0) {
                            effect = 0;
                        }
                        effect = (float) effect * 0.05f;/*0.05 この値を増やせば増やすほど、ストロークは太くなります。*/
                        // Adding the offset moves the vertex toward the touch point.
                        verts[i + 0] = vx + (float) effect * ddx;
                        verts[i + 1] = vy + (float) effect * ddy;
                        lastDeltaX = (float) effect * ddx;
                    }
                }
            }
        }


        // drag vertices along the averaged recent touch movement
        if (mode == 2) {
            float tx = coords[0];
            float ty = coords[1];

            if (displacedMesh != null) {
                touchHistory.add(new PointF(tx, ty));
                // Only the 10 latest points are kept, so the direction follows recent movement.
                if (touchHistory.size() > 10) {
                    touchHistory.remove(0);
                }

                if (touchHistory.size() >= 2) {
                    float lastX = touchHistory.get(0).x;
                    float lastY = touchHistory.get(0).y;
                    float dx = 0;
                    float dy = 0;
                    for (int i = 1; i < touchHistory.size(); i++) {
                        float newX = touchHistory.get(i).x;
                        float newY = touchHistory.get(i).y;
                        dx += newX - lastX;
                        dy += newY - lastY;
                        lastX = newX;
                        lastY = newY;
                    }
                    // The summed steps equal last minus first point, divided by the point count
                    // rather than the step count: 10 points moving 3 units each give 27 / 10 =
                    // 2.7.
                    dx = dx / touchHistory.size();
                    dy = dy / touchHistory.size();



                    for (int i = skipCount; i < skipCount * columns; i += 2) {
                        if (i % skipCount != 0 && i % skipCount != columns + rows) {
                            float vx = verts[i + 0];
                            float vy = verts[i + 1];

                            float ddx = tx - vx;
                            float ddy = ty - vy;

                            double dist = Math.sqrt(ddx * ddx + ddy * ddy);
                            double effect = 1 - (dist / (columns / 2));
                            if (effect < 0) {
                                effect = 0;
                            }
                            // A vertex right under the finger gets effect 0.5, so with dx 2.7 it
                            // shifts 1.35 units.
                            effect = (float) effect * 0.5f;
                            verts[i + 0] = vx + (float) effect * dx;
                            verts[i + 1] = vy + (float) effect * dy;
                        }
                    }
                }
            }
            // cancel animation
            animating = false;
        }


        // 消しゴム
        if (mode == 3) {
            // Eraser: pulls nearby vertices back toward their undistorted places.
            applyBrush(coords[0], coords[1]);
            // cancel animation
            animating = false;
        }


        invalidate();
        // Returning true consumes every event, so the view receives the rest of each gesture.
        return true;
    }

    // setting edit mode
    public void setMode(int input) {
        // Values outside 0 to 3 are accepted; touches then only update coordinates and redraw.
        this.mode = input;
    }

    // setting our bitmap on view
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    public void setWarpBitmap(Bitmap bitmap) {

        // The view draws and warps this copy, so later changes to the caller's bitmap do not show;
        // a null argument throws here.
        sourceBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        bitmap.setHasAlpha(true);

        // Each new bitmap resets the mesh to the undistorted grid.
        initPaints();
    }

    // building our warp mesh
    private void buildMesh() {
        // The mesh spans bWidth by bHeight in bitmap coordinates, read from static fields of the
        // activity.
        float iw = ShivaEditorActivity.bWidth;
        float ih = ShivaEditorActivity.bHeight;
        int index = 0;
        for (int top = 0; top <= columns; top++) {
            // The row loop also counts to columns, which equals rows here.
            float fraction = (ih * top) / cellScale;

            for (int left = 0; left <= columns; left++) {
                float fraction1 = (iw * left) / cellScale;

                setVertex(meshPoints, index, fraction1, fraction);
                setVertex(originalMesh, index, fraction1, fraction);
                index++;

                // From here on displacedMesh and meshPoints are one array.
                displacedMesh = meshPoints;
            }
        }
    }

    private static void setVertex(float[] verts, int index, float x, float y) {
        // Vertices are stored as interleaved x, y pairs, so vertex n starts at float 2n.
        int i = index * 2;
        verts[i + 0] = x;
        verts[i + 1] = y;
    }

    // functions for erase brush
    private void applyBrush(float tx, float ty) {

        if (displacedMesh == null)
            return;

        float[] verts = displacedMesh;

        for (int i = skipCount; i < skipCount * columns; i += 2) {


            //  скипаем некоторые вершины в столбцах и строках и граничные скипать тоже
            if (i % skipCount != 0 && i % skipCount != columns + rows) {
                float vx = verts[i + 0];
                float vy = verts[i + 1];

                float dx = (tx - vx);
                float dy = (ty - vy);

                // ddx, ddy is the remaining displacement from the vertex's original place.
                float ddx = originalMesh[i + 0] - vx;
                float ddy = originalMesh[i + 1] - vy;

                double dist = Math.sqrt(dx * dx + dy * dy);
                double effect = 1 - (dist / (columns / 2));
                if (effect < 0) {
                    effect = 0;
                }


                // Effect 1 at the touch point restores a vertex fully; a vertex 45 of 90 units
                // away keeps half its displacement, e.g. 10 units become 5.
                verts[i + 0] = vx + (float) effect * (ddx);
                verts[i + 1] = vy + (float) effect * (ddy);
            }
        }
    }

    //Animation part//

    int animOffset;
    /**
     * Set by every touch in bitmap coordinates and used as the circle centre.
     */
    float touchX, touchY;
    public boolean animating = false;

    // Animation updater
    class AnimOffsetUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        final ShivaWarpView owner;

        AnimOffsetUpdateListener(ShivaWarpView view) {
            owner = view;
        }

        @Override
        public final void onAnimationUpdate(ValueAnimator animation) {
            // The animator was built with ofInt, so the animated value is an Integer.
            owner.animOffset = (Integer) animation.getAnimatedValue();
            owner.animating = true;
            owner.invalidate();
        }
    }

    // Animation listener
    class FlagOffAnimationListener implements Animator.AnimatorListener {
        final ShivaWarpView owner;

        FlagOffAnimationListener(ShivaWarpView view) {
            owner = view;
        }

        @Override
        public final void onAnimationCancel(Animator animation) {
            owner.animating = false;
            owner.invalidate();
        }

        @Override
        public final void onAnimationEnd(Animator animation) {
            owner.animating = false;
            owner.invalidate();
        }

        @Override
        public final void onAnimationRepeat(Animator animation) {
            owner.animating = false;
            owner.invalidate();
        }

        @Override
        public final void onAnimationStart(Animator animation) {
            owner.animating = true;
            owner.invalidate();
        }
    }

    /**
     * Same behaviour as AnimOffsetUpdateListener, paired with the shrinking animator of mode 0.
     */
    class OffsetUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        final ShivaWarpView owner;

        OffsetUpdateListener(ShivaWarpView view) {
            owner = view;
        }

        @Override
        public final void onAnimationUpdate(ValueAnimator animation) {
            owner.animOffset = (Integer) animation.getAnimatedValue();
            owner.animating = true;
            owner.invalidate();
        }
    }

    /**
     * Same behaviour as FlagOffAnimationListener, used for mode 0 animators.
     */
    class FlagOnAnimationListener implements Animator.AnimatorListener {
        final ShivaWarpView owner;

        FlagOnAnimationListener(ShivaWarpView view) {
            owner = view;
        }

        @Override
        public final void onAnimationCancel(Animator animation) {
            owner.animating = false;
            owner.invalidate();
        }

        @Override
        public final void onAnimationEnd(Animator animation) {
            owner.animating = false;
            owner.invalidate();
        }

        @Override
        public final void onAnimationRepeat(Animator animation) {
            owner.animating = false;
            owner.invalidate();
        }

        @Override
        public final void onAnimationStart(Animator animation) {
            owner.animating = true;
            owner.invalidate();
        }
    }


}
