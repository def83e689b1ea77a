package com.quaveto.editer.Activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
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

    @Test
    public void makeTallStretchesTheMiddleBand() throws Exception {
        ShivaMakeTallActivity tall = open(ShivaMakeTallActivity.class, R.id.makeTall);
        Screens.drag(tall.findViewById(R.id.thumbToplay), 0, 0, 0, 60);
        Screens.drag(tall.findViewById(R.id.thumbBottomlay), 0, 0, 0, 150);
        assertEquals(60, ShivaMakeTallActivity.TTT);
        tall.findViewById(R.id.mainbtn).performClick();
        int bands = tall.originalBitmap.getHeight();
        assertEquals(ShivaMakeTallActivity.TBT - ShivaMakeTallActivity.TTT, tall.cropBitmap.getHeight());
        tall.sizeSeekBar.setProgress(100);
        Screens.settle();
        tall.findViewById(R.id.btnApply).performClick();
        assertResult(tall, Activity.RESULT_OK);
        assertEquals(bands + 50, ScreenState.bits.getHeight());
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
