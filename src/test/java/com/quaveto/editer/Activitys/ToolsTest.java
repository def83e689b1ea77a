/*
 * Robolectric tests of the four tool screens. open reaches a tool the way the app does: it sets
 * ScreenState.bits, clicks the editor's button, then lets layout settle. The tests drive views
 * with generated touches and seek bars, then check the result code and the frame left in
 * ScreenState.bits. WarpCanvas records what ShivaWarpView draws instead of drawing it, so mesh
 * vertices, grid lines and the view's scale can be compared as numbers.
 */
package com.quaveto.editer.Activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.quaveto.editer.R;
import com.quaveto.editer.View.ShivaWarpView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ScreenState;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    /** Opens the tool from the editor's button, on a 400x300 crop, as the app does. */
    private static <T extends Activity> T open(Class<T> screen, int button) throws Exception {
        ShivaEditorActivity editor = EditorTest.editorOn(Screens.picture(400, 300));
        editor.findViewById(button).performClick();
        // The intent the editor started is passed to the build as it is, so its extras reach the
        // tool unchanged.
        T tool = Robolectric.buildActivity(screen, Screens.nextScreen(editor)).setup().get();
        Screens.settle();
        return tool;
    }

    private static void assertResult(Activity tool, int resultCode) {
        // A tool reports by finishing with a result code; the picture itself comes back through
        // ScreenState.bits.
        assertTrue(tool.isFinishing());
        assertEquals(resultCode, shadowOf(tool).getResultCode());
    }

    @Test
    public void bodyShapeSavesTheWarpedFrame() throws Exception {
        ShivaBodyShapeActivity body = open(ShivaBodyShapeActivity.class, R.id.bodyShape);
        View warp = body.findViewById(R.id.signature_canvas);
        // Drags across the view so that the save has a warp to apply.
        Screens.drag(warp, 50, 50, 150, 120);
        body.findViewById(R.id.save).performClick();
        assertResult(body, Activity.RESULT_OK);
        // The saved frame has exactly the warp view's pixel size.
        assertEquals(warp.getWidth(), ScreenState.bits.getWidth());
        assertEquals(warp.getHeight(), ScreenState.bits.getHeight());
        assertTrue(warp instanceof ShivaWarpView);
    }

    @Test
    public void bodyShapeOpensWhereTheDecimalSeparatorIsAComma() throws Exception {
        Locale locale = Locale.getDefault();
        // German formatting writes one half as 0,5; the body-shape screen must still open and lay
        // out its canvas at bWidth.
        Locale.setDefault(Locale.GERMANY);
        try {
            ShivaBodyShapeActivity body = open(ShivaBodyShapeActivity.class, R.id.bodyShape);
            assertEquals(ShivaEditorActivity.bWidth, body.findViewById(R.id.signature_canvas).getWidth());
        } finally {
            // Restored in finally so that the changed default locale does not carry over to later
            // tests in the same JVM.
            Locale.setDefault(locale);
        }
    }

    /** What the warp view draws: the picture's scale, its mesh and the grid's lines. */
    private static class WarpCanvas extends Canvas {
        float scale;
        float[] mesh;
        final List<float[]> lines = new ArrayList<>();

        WarpCanvas(View warp) {
            // Backed by a bitmap the size of the view, and the view is drawn at once, so the
            // fields are filled when the constructor returns.
            super(Screens.picture(warp.getWidth(), warp.getHeight()));
            warp.draw(this);
        }

        @Override
        public void concat(Matrix matrix) {
            // For a uniform scale s, mapRadius(1) returns s, for example 0.5 at half size; only
            // the last concat is kept.
            scale = matrix.mapRadius(1);
        }

        @Override
        public void drawBitmapMesh(Bitmap bitmap, int meshWidth, int meshHeight, float[] verts, int vertOffset,
                                   int[] colors, int colorOffset, Paint paint) {
            // Vertices alternate x and y; the clone keeps this frame's values apart from later
            // changes to the view's array.
            mesh = verts.clone();
        }

        @Override
        public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
            // Each line is kept as {startX, startY, stopX, stopY}.
            lines.add(new float[]{startX, startY, stopX, stopY});
        }
    }

    private static void touch(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Only a press is sent, with no move or release, so any warp must happen on touch down
        // alone.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    @Test
    public void pushMovesOnlyTheVerticesNearTheTouchAwayFromIt() throws Exception {
        ShivaBodyShapeActivity body = open(ShivaBodyShapeActivity.class, R.id.bodyShape);
        // A detached ShivaWarpView is touched first and the rest mesh is read afterwards, so
        // anything that touch changes in shared state shows up in the comparison.
        ShivaWarpView fresh = new ShivaWarpView(body);
        fresh.setMode(1);
        touch(fresh, 10, 10);

        ShivaWarpView warp = (ShivaWarpView) body.findViewById(R.id.signature_canvas);
        // The mesh before any push on this view.
        float[] rest = new WarpCanvas(warp).mesh;
        warp.setMode(1);
        touch(warp, 160, 120);
        float[] pushed = new WarpCanvas(warp).mesh;
        // Integer division: a screenWidth of 480 gives 480 / 6 / 2 = 40 px of reach.
        float reach = ShivaEditorActivity.screenWidth / 6 / 2;
        int moved = 0;
        // Vertices at or beyond the reach must stay put within 1e-4; nearer ones are counted when
        // they end up farther from the touch.
        for (int i = 0; i < rest.length; i += 2) {
            double before = Math.hypot(rest[i] - 160, rest[i + 1] - 120);
            double after = Math.hypot(pushed[i] - 160, pushed[i + 1] - 120);
            if (before >= reach) {
                assertEquals(rest[i], pushed[i], 1e-4);
                assertEquals(rest[i + 1], pushed[i + 1], 1e-4);
            } else if (after > before) {
                moved++;
            }
        }
        // More than ten vertices must move outward.
        assertTrue(moved > 10);
    }

    @Test
    public void gridJoinsEachVertexToItsNeighbours() throws Exception {
        ShivaBodyShapeActivity body = open(ShivaBodyShapeActivity.class, R.id.bodyShape);
        ShivaWarpView warp = (ShivaWarpView) body.findViewById(R.id.signature_canvas);
        warp.showGrid = true;
        // The grid has screenWidth / 6 cells each way, so the frame's width and height are split
        // into equal steps dx and dy.
        int columns = ShivaEditorActivity.screenWidth / 6;
        float dx = (float) ShivaEditorActivity.bWidth / columns, dy = (float) ShivaEditorActivity.bHeight / columns;
        List<float[]> lines = new WarpCanvas(warp).lines;
        // Each direction has columns + 1 lines of columns segments each: 80 columns give 2 x 80 x
        // 81 = 12960 segments.
        assertEquals(2 * columns * (columns + 1), lines.size());
        for (float[] line : lines) {
            // Each segment joins neighbouring vertices: horizontal with length dx, or vertical
            // with length dy, within 1e-3.
            boolean across = line[1] == line[3] && Math.abs(line[2] - line[0] - dx) < 1e-3;
            boolean down = line[0] == line[2] && Math.abs(line[3] - line[1] - dy) < 1e-3;
            assertTrue(across || down);
        }
    }

    @Test
    public void bodyShapeFitsTheWholeFrameInANarrowerWindow() throws Exception {
        ShivaEditorActivity editor = EditorTest.editorOn(Screens.picture(400, 300));
        // The qualifiers are set after the editor is built but before the tool, so only the
        // body-shape screen gets the 200 dp window.
        RuntimeEnvironment.setQualifiers("w200dp-h470dp");
        editor.findViewById(R.id.bodyShape).performClick();
        ShivaBodyShapeActivity body = Robolectric.buildActivity(ShivaBodyShapeActivity.class, Screens.nextScreen(editor)).setup().get();
        Screens.settle();
        View warp = body.findViewById(R.id.signature_canvas);
        assertEquals(200, warp.getWidth());
        float scale = new WarpCanvas(warp).scale;
        // The whole frame must fit: the scale is bound by width, 200 / bWidth, and the scaled
        // height must not exceed the view's height.
        assertEquals(200f / ShivaEditorActivity.bWidth, scale, 1e-6);
        assertTrue(ShivaEditorActivity.bHeight * scale <= warp.getHeight());
    }

    /** Where the view is drawn in the window: {left, top}. */
    private static int[] at(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return xy;
    }

    /** The row of the picture where the line's top edge is drawn. */
    private static int row(ShivaMakeTallActivity tall, View line) {
        // A difference of window tops, which is zero when the line's top edge sits on the
        // picture's first row.
        return at(line)[1] - at(tall.mainImage)[1];
    }

    /** A finger on the window drags the line by dy from its middle. */
    private static void dragLine(View window, View line, int dy) {
        // The drag starts at the line's centre but goes to the whole window, so the events travel
        // through the normal dispatch.
        float x = at(line)[0] + line.getWidth() / 2f, y = at(line)[1] + line.getHeight() / 2f;
        Screens.drag(window, x, y, x, y + dy);
        Screens.settle();
    }

    @Test
    public void makeTallCutsWhereTheLinesAreDrawnAndStretchesTheMiddleBand() throws Exception {
        ShivaMakeTallActivity tall = open(ShivaMakeTallActivity.class, R.id.makeTall);
        // Clicked first, and layout settles, before the lines are measured.
        tall.findViewById(R.id.showcase).performClick();
        Screens.settle();
        // The middle band runs from the top line's top edge to the bottom line's bottom edge.
        int height = tall.mainImage.getHeight();
        // The lines start at TTT and TBT, values the screen exposes as static fields.
        assertEquals(row(tall, tall.topThumb), ShivaMakeTallActivity.TTT);
        assertEquals(row(tall, tall.bottomThumb) + tall.bottomThumb.getHeight(), ShivaMakeTallActivity.TBT);

        View window = tall.getWindow().getDecorView();
        dragLine(window, tall.topThumb, -30);
        dragLine(window, tall.bottomThumb, 40);
        int top = row(tall, tall.topThumb);
        int bottom = row(tall, tall.bottomThumb) + tall.bottomThumb.getHeight();
        // The lines start at height / 3 and height / 2 and move exactly by the drag. With a height
        // of 300, top is 100 - 30 = 70 and bottom is 150 + 40 = 190 plus the line's height.
        assertEquals(height / 3 - 30, top);
        assertEquals(height / 2 + 40 + tall.bottomThumb.getHeight(), bottom);
        // The main button splits the picture: the top band ends where the top line starts, and the
        // middle band spans bottom - top rows.
        tall.findViewById(R.id.mainbtn).performClick();
        Bitmap topBand = ((BitmapDrawable) ((ImageView) tall.findViewById(R.id.ivTop)).getDrawable()).getBitmap();
        assertEquals(top, topBand.getHeight());
        assertEquals(bottom - top, tall.cropBitmap.getHeight());

        // A full slider stretches the middle band so that the whole picture grows by 50 rows.
        tall.sizeSeekBar.setProgress(100);
        Screens.settle();
        tall.findViewById(R.id.btnApply).performClick();
        assertResult(tall, Activity.RESULT_OK);
        assertEquals(height + 50, ScreenState.bits.getHeight());
    }

    @Test
    public void slimTrimSqueezesTheMiddleColumn() throws Exception {
        ShivaSlimTrimActivity slim = open(ShivaSlimTrimActivity.class, R.id.slimTrim);
        // Opens the trim panel before the frame's width is read.
        slim.findViewById(R.id.trimPanel).performClick();
        int width = slim.imageLayout.getWidth();
        // The left line goes left of the frame, the right line right of it.
        int left = ((android.widget.FrameLayout.LayoutParams) slim.leftThumb.getLayoutParams()).leftMargin;
        int right = ((android.widget.FrameLayout.LayoutParams) slim.rightThumb.getLayoutParams()).leftMargin;
        // Each line is dragged 60 px beyond FLL or FLR, static values the screen exposes.
        Screens.drag(slim.leftThumb, left, 10, ShivaSlimTrimActivity.FLL - 60, 10);
        Screens.drag(slim.rightThumb, right, 10, ShivaSlimTrimActivity.FLR + 60, 10);
        slim.findViewById(R.id.btnApply).performClick();
        Screens.settle();
        // An odd squeeze (30 / 4 = 7 px) loses seven columns, none left blank.
        ((SeekBar) slim.findViewById(R.id.slimSeek)).setProgress(30);
        Screens.settle();
        slim.findViewById(R.id.btnSave).performClick();
        assertResult(slim, Activity.RESULT_OK);
        assertEquals(width - 7, ScreenState.bits.getWidth());
    }

    @Test
    public void slimTrimApplyBeforeTheLinesAreApartShowsTheErrorAndLeaves() throws Exception {
        ShivaSlimTrimActivity slim = open(ShivaSlimTrimActivity.class, R.id.slimTrim);
        // With the lines left untouched, apply shows this exact toast text and the screen finishes
        // canceled.
        slim.findViewById(R.id.btnApply).performClick();
        assertEquals("error. Please Correct the bounds and try again", ShadowToast.getTextOfLatestToast());
        assertResult(slim, Activity.RESULT_CANCELED);
    }

    @Test
    public void faceShapeSlidersDriveTheFilterAndBackCancels() throws Exception {
        ShivaFaceShapeActivity face = open(ShivaFaceShapeActivity.class, R.id.faceShape);
        // gpuImageView is a static field and is read without the instance.
        assertEquals(ShivaEditorActivity.bWidth, ShivaFaceShapeActivity.gpuImageView.getWidth());
        ((SeekBar) face.findViewById(R.id.radiusSeek)).setProgress(40);
        ((SeekBar) face.findViewById(R.id.scaleSeek)).setProgress(60);
        // Each slider gives its progress divided by 200: 40 becomes 0.2 and 60 becomes 0.3.
        assertEquals(0.2f, face.radiusValue, 1e-6);
        assertEquals(0.3f, face.scaleValue, 1e-6);
        // Tapping the face panel hides it fully as GONE, not merely INVISIBLE.
        face.findViewById(R.id.panel_face).performClick();
        assertEquals(View.GONE, face.findViewById(R.id.panel_face).getVisibility());
        // Back leaves without a picture and reports RESULT_CANCELED.
        face.findViewById(R.id.btnBack).performClick();
        assertResult(face, Activity.RESULT_CANCELED);
    }
}
