package com.quaveto.editer.Activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.quaveto.editer.R;
import com.quaveto.editer.View.ShivaWarpView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ScreenState;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    /** Opens the tool from the editor's button, on a 400x300 crop, as the app does. */
    private static <T extends Activity> T open(Class<T> screen, int button) throws Exception {
        ShivaEditorActivity editor = EditorTest.editorOn(Screens.picture(400, 300));
        editor.findViewById(button).performClick();
        T tool = Robolectric.buildActivity(screen, Screens.nextScreen(editor)).setup().get();
        Screens.settle();
        return tool;
    }

    private static void assertResult(Activity tool, int resultCode) {
        assertTrue(tool.isFinishing());
        assertEquals(resultCode, shadowOf(tool).getResultCode());
    }

    @Test
    public void bodyShapeSavesTheWarpedFrame() throws Exception {
        ShivaBodyShapeActivity body = open(ShivaBodyShapeActivity.class, R.id.bodyShape);
        View warp = body.findViewById(R.id.signature_canvas);
        Screens.drag(warp, 50, 50, 150, 120);
        body.findViewById(R.id.save).performClick();
        assertResult(body, Activity.RESULT_OK);
        assertEquals(warp.getWidth(), ScreenState.bits.getWidth());
        assertEquals(warp.getHeight(), ScreenState.bits.getHeight());
        assertTrue(warp instanceof ShivaWarpView);
    }

    /** Where the view is drawn in the window: {left, top}. */
    private static int[] at(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return xy;
    }

    /** The row of the picture where the line's top edge is drawn. */
    private static int row(ShivaMakeTallActivity tall, View line) {
        return at(line)[1] - at(tall.mainImage)[1];
    }

    /** A finger on the window drags the line by dy from its middle. */
    private static void dragLine(View window, View line, int dy) {
        float x = at(line)[0] + line.getWidth() / 2f, y = at(line)[1] + line.getHeight() / 2f;
        Screens.drag(window, x, y, x, y + dy);
        Screens.settle();
    }

    @Test
    public void makeTallCutsWhereTheLinesAreDrawnAndStretchesTheMiddleBand() throws Exception {
        ShivaMakeTallActivity tall = open(ShivaMakeTallActivity.class, R.id.makeTall);
        tall.findViewById(R.id.showcase).performClick();
        Screens.settle();
        // The middle band runs from the top line's top edge to the bottom line's bottom edge.
        int height = tall.mainImage.getHeight();
        assertEquals(row(tall, tall.topThumb), ShivaMakeTallActivity.TTT);
        assertEquals(row(tall, tall.bottomThumb) + tall.bottomThumb.getHeight(), ShivaMakeTallActivity.TBT);

        View window = tall.getWindow().getDecorView();
        dragLine(window, tall.topThumb, -30);
        dragLine(window, tall.bottomThumb, 40);
        int top = row(tall, tall.topThumb);
        int bottom = row(tall, tall.bottomThumb) + tall.bottomThumb.getHeight();
        assertEquals(height / 3 - 30, top);
        assertEquals(height / 2 + 40 + tall.bottomThumb.getHeight(), bottom);
        tall.findViewById(R.id.mainbtn).performClick();
        Bitmap topBand = ((BitmapDrawable) ((ImageView) tall.findViewById(R.id.ivTop)).getDrawable()).getBitmap();
        assertEquals(top, topBand.getHeight());
        assertEquals(bottom - top, tall.cropBitmap.getHeight());

        tall.sizeSeekBar.setProgress(100);
        Screens.settle();
        tall.findViewById(R.id.btnApply).performClick();
        assertResult(tall, Activity.RESULT_OK);
        assertEquals(height + 50, ScreenState.bits.getHeight());
    }

    @Test
    public void slimTrimSqueezesTheMiddleColumn() throws Exception {
        ShivaSlimTrimActivity slim = open(ShivaSlimTrimActivity.class, R.id.slimTrim);
        slim.findViewById(R.id.trimPanel).performClick();
        int width = slim.imageLayout.getWidth();
        // The left line goes left of the frame, the right line right of it.
        int left = ((android.widget.FrameLayout.LayoutParams) slim.leftThumb.getLayoutParams()).leftMargin;
        int right = ((android.widget.FrameLayout.LayoutParams) slim.rightThumb.getLayoutParams()).leftMargin;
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
        slim.findViewById(R.id.btnApply).performClick();
        assertEquals("error. Please Correct the bounds and try again", ShadowToast.getTextOfLatestToast());
        assertResult(slim, Activity.RESULT_CANCELED);
    }

    @Test
    public void faceShapeSlidersDriveTheFilterAndBackCancels() throws Exception {
        ShivaFaceShapeActivity face = open(ShivaFaceShapeActivity.class, R.id.faceShape);
        assertEquals(ShivaEditorActivity.bWidth, ShivaFaceShapeActivity.gpuImageView.getWidth());
        ((SeekBar) face.findViewById(R.id.radiusSeek)).setProgress(40);
        ((SeekBar) face.findViewById(R.id.scaleSeek)).setProgress(60);
        assertEquals(0.2f, face.scaleValue, 1e-6);
        assertEquals(0.3f, face.radiusValue, 1e-6);
        face.findViewById(R.id.panel_face).performClick();
        assertEquals(View.GONE, face.findViewById(R.id.panel_face).getVisibility());
        face.findViewById(R.id.btnBack).performClick();
        assertResult(face, Activity.RESULT_CANCELED);
    }
}
