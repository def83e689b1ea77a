/*
 * Static helpers for the screen tests. idleUntil is the loop the others rely on: it polls a
 * condition against the real clock and runs the paused main looper between polls. nextScreen,
 * MainCropTest's pick and the grid test all wait through it. The remaining helpers build pictures
 * and files and generate touches.
 */
package com.quaveto.editer.Activitys;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the screen tests share: waiting for the app's threads, touches, and pictures. */
final class Screens {
    private Screens() {
    }

    /** Runs the main looper until done holds; background tasks and network answers post to it. */
    static void idleUntil(String what, BooleanSupplier done) throws InterruptedException {
        // Ten seconds of wall time; after that the assertion fails with the given message instead
        // of hanging.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue(what, System.currentTimeMillis() < end);
            // The sleep gives real background threads time to post their work before the looper is
            // drained.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The next screen the activity starts, skipping intents with no component (permission requests). */
    static Intent nextScreen(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        idleUntil("no screen started", () -> {
            next[0] = shadowOf(activity).getNextStartedActivity();
            // Intents with no component are taken off the queue and dropped, and polling goes on.
            return next[0] != null && next[0].getComponent() != null;
        });
        return next[0];
    }

    /** Lets pending layouts and draws run. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** A finger pressed at (x1, y1), moved to (x2, y2) in ten steps, and lifted there. */
    static void drag(View view, float x1, float y1, float x2, float y2) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        // Moves advance in equal tenths: a drag from 50 to 150 reports 60, 70, and so on up to
        // 150.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                    x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10, 0));
        }
        // The release comes at 110 ms, after the last move at 100 ms.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    static Bitmap picture(int width, int height) {
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    static File jpg(File dir, String name, int width, int height) throws Exception {
        // Creates the folder and any parents first; a folder that already exists is fine.
        dir.mkdirs();
        File file = new File(dir, name);
        FileOutputStream out = new FileOutputStream(file);
        picture(width, height).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        return file;
    }

    static boolean started(Intent intent, Class<?> screen) {
        // Compares class names only; an intent with no component throws NullPointerException here.
        return intent.getComponent().getClassName().equals(screen.getName());
    }
}
