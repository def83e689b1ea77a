/*
 * Launches the app's launcher activity and moves the looper past the splash delay. It then builds
 * the screen the splash starts and prints the three stored ad keys, showing "(none)" for any never
 * stored. show turns each intent into a built activity by its class name and, under native
 * graphics, writes the decor view to a PNG.
 */
package com.quaveto.editer.Activitys;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import appdetails.AppDetailsServer;
import unnamed.PrefManager;

/**
 * Not a test: the app's start (sh start.sh [details.json]). Launches the manifest's launcher
 * activity under Robolectric, with the stand-in app-details server serving the file given as
 * -Ddetails (none given: no server), runs past the splash's 3 s and prints each screen it reaches;
 * where graphics render (NATIVE mode) it saves a PNG of each in target/screens.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        String details = System.getProperty("details", "");
        HttpServer server = null;
        // With an empty property no server starts, and the splash's client keeps
        // ApiClientProvider's default of port 8080 on this machine.
        if (!details.isEmpty()) {
            server = AppDetailsServer.start(new File(details), 0);
            // Set before the splash is built, because the client reads the property when it is
            // created.
            System.setProperty("appdetails.url", "http://localhost:" + server.getAddress().getPort() + "/");
            System.out.println("app-details server on this machine serving " + details);
        }
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = show(launch);
        // Moves the paused looper's clock three seconds so the splash's delayed step runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        show(Screens.nextScreen(splash));
        for (String key : new String[]{"APP_ID", "BANNER", "INTERSTITIAL"}) {
            System.out.println("stored " + key + " = " + PrefManager.getString(app, key, "(none)"));
        }
        if (server != null) {
            server.stop(0);
        }
    }

    private static Activity show(Intent intent) throws Exception {
        // The class is loaded by name from the intent's component; asSubclass throws
        // ClassCastException for a class that is not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        System.out.println("screen: " + screen.getSimpleName());
        // Only under native graphics mode is anything drawn that could be captured.
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            View root = activity.getWindow().getDecorView();
            // Sized to the decor view after setup's layout; a zero width or height would make
            // createBitmap throw.
            Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            // A relative path, so the file lands under the working directory: one file per screen
            // class, overwritten on each run.
            File png = new File("target/screens/" + screen.getSimpleName() + ".png");
            png.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(png);
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            System.out.println("  saved " + png);
        }
        return activity;
    }
}
