/*
 * Robolectric tests of ShivaEditorActivity. editorOn hands the picture over through
 * ScreenState.bits before building the activity, the same way the crop screen does. The tests then
 * check which tool screen each button starts, what frame it leaves in ScreenState.bits, and how
 * results from those screens change the picture shown.
 */
package com.quaveto.editer.Activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;

import com.quaveto.editer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import unnamed.ScreenState;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    static ShivaEditorActivity editorOn(Bitmap picture) {
        // The field is static and shared by every test, so each editor gets its picture here,
        // right before it is built.
        ScreenState.bits = picture;
        return Robolectric.buildActivity(ShivaEditorActivity.class).setup().get();
    }

    private static Bitmap shown(ShivaEditorActivity editor) {
        // Reads back the bitmap behind the editor's image view; it throws ClassCastException if
        // the drawable is not a BitmapDrawable.
        return ((BitmapDrawable) editor.imageView.getDrawable()).getBitmap();
    }

    @Test
    public void shareSavesTheRotatedFrameAndOpensTheShareScreen() throws Exception {
        // One rotation of a 400x300 landscape frame should give a saved file taller than it is
        // wide.
        ShivaEditorActivity editor = editorOn(Screens.picture(400, 300));
        editor.findViewById(R.id.rotate).performClick();
        editor.findViewById(R.id.share).performClick();
        Intent share = Screens.nextScreen(editor);
        assertTrue(Screens.started(share, ShivaShareActivity.class));

        // Saved pictures go to a folder named after the app under shared storage, and exactly one
        // file there shows that share saved once.
        File folder = new File(Environment.getExternalStorageDirectory(), editor.getString(R.string.app_name));
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertEquals(saved[0].getPath(), share.getStringExtra("imageID"));
        assertTrue(saved[0].getName().endsWith(".jpg"));
        Bitmap jpg = BitmapFactory.decodeFile(saved[0].getPath());
        assertTrue("saved upright, not rotated", jpg.getHeight() > jpg.getWidth());
        // The editor finishes itself after handing off to the share screen.
        assertTrue(editor.isFinishing());
    }

    @Test
    public void aToolsResultIsShownOnlyWhenItIsOk() throws Exception {
        ShivaEditorActivity editor = editorOn(Screens.picture(400, 300));
        editor.findViewById(R.id.bodyShape).performClick();
        Intent body = shadowOf(editor).getNextStartedActivity();
        assertTrue(Screens.started(body, ShivaBodyShapeActivity.class));
        // Before a tool starts, the editor stores its working frame, bWidth wide, in the shared
        // field.
        assertEquals(ShivaEditorActivity.bWidth, ScreenState.bits.getWidth());

        // The tool's answer comes back the same way: the result intent is null, and the picture is
        // whatever the field holds when the result arrives.
        ScreenState.bits = Screens.picture(100, 200);
        shadowOf(editor).receiveResult(body, Activity.RESULT_OK, null);
        Bitmap result = shown(editor);
        // A 100x200 answer keeps its 2:1 height-to-width ratio once shown, within 0.02 to allow
        // for rounding.
        assertEquals(2.0, (double) result.getHeight() / result.getWidth(), 0.02);

        editor.findViewById(R.id.bodyShape).performClick();
        body = shadowOf(editor).getNextStartedActivity();
        ScreenState.bits = Screens.picture(300, 100);
        // A canceled result must leave the very same bitmap shown, so the 300x100 picture in the
        // field is ignored.
        shadowOf(editor).receiveResult(body, Activity.RESULT_CANCELED, null);
        assertSame(result, shown(editor));
    }

    @Test
    public void eachToolOpensOnTheFrameAndTheInterstitialOpensTheChosenOne() throws Exception {
        ShivaEditorActivity editor = editorOn(Screens.picture(400, 300));
        int[] tools = {R.id.slimTrim, R.id.makeTall, R.id.faceShape, R.id.bodyShape};
        Class<?>[] screens = {ShivaSlimTrimActivity.class, ShivaMakeTallActivity.class,
                ShivaFaceShapeActivity.class, ShivaBodyShapeActivity.class};
        for (int i = 0; i < tools.length; i++) {
            // Clearing the field first shows that each button writes it anew rather than leaving
            // the previous tool's picture.
            ScreenState.bits = null;
            editor.findViewById(tools[i]).performClick();
            assertTrue(Screens.started(Screens.nextScreen(editor), screens[i]));
            assertEquals(ShivaEditorActivity.bWidth, ScreenState.bits.getWidth());
        }
        // Body shape was the last tool asked for: once an interstitial closes, it is the one opened.
        new EditorAdListener2(editor).onInterstitialDismissed(null);
        assertTrue(Screens.started(Screens.nextScreen(editor), ShivaBodyShapeActivity.class));
    }
}
