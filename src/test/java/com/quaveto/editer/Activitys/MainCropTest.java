/*
 * Robolectric tests of the start screen and the crop screen. The pick helper drives the gallery
 * button through the picker round trip. The crop tests build ShivaCrop_ImageActivity from a JPEG
 * file URI and read the cropped frame back from ScreenState.bits.
 */
package com.quaveto.editer.Activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.quaveto.editer.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ScreenState;

@RunWith(RobolectricTestRunner.class)
public class MainCropTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Clicks the gallery button and answers the picker it opens. */
    private Intent pick(ShivaMainActivity main, int result, Uri picture) throws Exception {
        // The picker request is polled for rather than read at once, so it is found even if it
        // starts only after the looper runs.
        main.findViewById(R.id.gallery).performClick();
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        // The one-element array lets the lambda hand back the request it found.
        Screens.idleUntil("no picker", () -> (request[0] = shadowOf(main).getNextStartedActivityForResult()) != null);
        assertEquals(Intent.ACTION_PICK, request[0].intent.getAction());
        // Request code 1 is the code the reply must carry; receiveResult matches the reply to the
        // request by its intent.
        assertEquals(1, request[0].requestCode);
        // Removes the same picker start from the plain started-activity queue, so the intent
        // returned below is the one the result leads to.
        shadowOf(main).getNextStartedActivity();
        shadowOf(main).receiveResult(request[0].intent, result, new Intent().setData(picture));
        // Null when the result starts nothing, as after a canceled pick.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void pickedPictureOpensTheCropScreenOnlineAndOffline() throws Exception {
        Uri picture = Uri.fromFile(Screens.jpg(folder.getRoot(), "photo.jpg", 400, 300));
        ShivaMainActivity main = Robolectric.buildActivity(ShivaMainActivity.class).setup().get();
        // A canceled pick opens no screen.
        assertNull(pick(main, Activity.RESULT_CANCELED, picture));

        Intent crop = pick(main, Activity.RESULT_OK, picture);
        assertTrue(Screens.started(crop, ShivaCrop_ImageActivity.class));
        ShivaCrop_ImageActivity cropScreen = Robolectric.buildActivity(ShivaCrop_ImageActivity.class, crop).setup().get();
        // The crop screen shows the file at its full 400x300 size.
        Bitmap shown = ((BitmapDrawable) cropScreen.cropView.getDrawable()).getBitmap();
        assertEquals(400, shown.getWidth());
        assertEquals(300, shown.getHeight());

        // With no active network, the picked URI still reaches the next screen unchanged.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(picture, pick(main, Activity.RESULT_OK, picture).getData());
    }

    @Test
    public void creationsButtonOpensMyCreations() throws Exception {
        ShivaMainActivity main = Robolectric.buildActivity(ShivaMainActivity.class).setup().get();
        main.findViewById(R.id.creation).performClick();
        assertTrue(Screens.started(Screens.nextScreen(main), ShivaMyCreation.class));
    }

    @Test
    public void sixteenByNineCropOpensTheEditorWithTheFrameAsTurned() throws Exception {
        Intent intent = new Intent().setData(Uri.fromFile(Screens.jpg(folder.getRoot(), "photo.jpg", 400, 300)));
        ShivaCrop_ImageActivity crop = Robolectric.buildActivity(ShivaCrop_ImageActivity.class, intent).setup().get();
        // Cleared so that the sizes checked below can only come from this crop.
        ScreenState.bits = null;
        // A 16:9 crop of a 400x300 frame keeps the full width, with 400 x 9 / 16 = 225 rows.
        crop.findViewById(R.id.ratio169).performClick();
        crop.findViewById(R.id.crop).performClick();
        assertTrue(Screens.started(Screens.nextScreen(crop), ShivaEditorActivity.class));
        assertEquals(400, ScreenState.bits.getWidth());
        assertEquals(225, ScreenState.bits.getHeight());

        // Rotated once, the crop reaches the editor turned as the screen shows it.
        crop.findViewById(R.id.rotate).performClick();
        crop.findViewById(R.id.crop).performClick();
        assertTrue(Screens.started(Screens.nextScreen(crop), ShivaEditorActivity.class));
        // Width and height trade places, so 400x225 becomes 225x400.
        assertEquals(225, ScreenState.bits.getWidth());
        assertEquals(400, ScreenState.bits.getHeight());
    }
}
