/*
 * Robolectric tests of the saved-picture screens: sharing, the creations grid and deleting. Each
 * test writes real JPEGs with Screens.jpg into the shared-storage folder, builds the activity with
 * the file path as "imageID", and checks the intents that follow.
 */
package com.quaveto.editer.Activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.quaveto.editer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CreationsTest {
    /**
     * Every test writes into this one folder under shared storage, and the grid test expects to
     * find exactly what was written here.
     */
    private static File creations() {
        return new File(Environment.getExternalStorageDirectory(), "Body Shape Editor");
    }

    private static Intent showing(File file) {
        return new Intent().putExtra("imageID", file.getPath());
    }

    @Test
    public void shareScreenSendsTheSavedJpg() throws Exception {
        // A 40x30 picture is enough, since only the file's byte length is compared later.
        File jpg = Screens.jpg(creations(), "Image-1.jpg", 40, 30);
        ShivaShareActivity share = Robolectric.buildActivity(ShivaShareActivity.class, showing(jpg)).setup().get();
        share.findViewById(R.id.share).performClick();
        // The share button starts a chooser, and the real ACTION_SEND intent is unwrapped from its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI, not a file URI; opening it through the resolver and
        // matching its size to the file length shows that it reaches the saved JPEG.
        assertEquals("content", uri.getScheme());
        assertEquals(jpg.length(), share.getContentResolver().openFileDescriptor(uri, "r").getStatSize());
    }

    @Test
    public void myCreationsListsTheJpgsAndOpensTheTappedOne() throws Exception {
        // Three JPEGs and one PNG: the count of 3 shows that only the .jpg files are listed.
        for (String name : new String[]{"a.jpg", "b.jpg", "c.jpg", "d.png"}) {
            Screens.jpg(creations(), name, 40, 30);
        }
        ShivaMyCreation list = Robolectric.buildActivity(ShivaMyCreation.class).setup().get();
        GridView grid = (GridView) list.findViewById(R.id.gridView1);
        // The adapter may be set only after setup returns, so the main looper is run until it
        // appears.
        Screens.idleUntil("grid not filled", () -> grid.getAdapter() != null);
        ListAdapter adapter = grid.getAdapter();
        assertEquals(3, adapter.getCount());
        // Layout must run before the grid has child views to tap.
        Screens.settle();
        View first = grid.getChildAt(0);
        float x = first.getLeft() + first.getWidth() / 2f, y = first.getTop() + first.getHeight() / 2f;
        // A press and release at the same point, with no movement between, acts as a tap on the
        // first cell.
        Screens.drag(grid, x, y, x, y);
        Intent view = Screens.nextScreen(list);
        assertTrue(Screens.started(view, ShivaViewImage.class));
        assertEquals(adapter.getItem(0), view.getStringExtra("imageID"));
        assertTrue(((String) adapter.getItem(0)).endsWith("jpg"));
    }

    @Test
    public void viewImageDeleteRemovesTheFileAndReturnsToMyCreations() throws Exception {
        File jpg = Screens.jpg(creations(), "a.jpg", 40, 30);
        ShivaViewImage viewer = Robolectric.buildActivity(ShivaViewImage.class, showing(jpg)).setup().get();
        viewer.findViewById(R.id.delete).performClick();
        assertFalse(jpg.exists());
        assertTrue(Screens.started(Screens.nextScreen(viewer), ShivaMyCreation.class));
        assertTrue(viewer.isFinishing());

        // A file already gone leaves the screen open.
        viewer = Robolectric.buildActivity(ShivaViewImage.class, showing(jpg)).setup().get();
        viewer.findViewById(R.id.delete).performClick();
        assertFalse(viewer.isFinishing());
    }
}
