/*
 * Robolectric tests of the splash screen. Each test serves a JSON file through AppDetailsServer on
 * a free port and points ApiClientProvider's property at it. It then checks the ad ids stored
 * through PrefManager and that ShivaMainActivity opens either way.
 */
package com.quaveto.editer.Activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import appdetails.AppDetailsServer;
import unnamed.PrefManager;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;

    @After
    public void stopServer() {
        // Guards tests that fail before any server starts; stop(0) closes it without waiting for
        // open exchanges.
        if (server != null) {
            server.stop(0);
        }
    }

    /** Starts the splash against the stand-in server serving the file and waits for the next screen. */
    private ShivaSplashActivity runSplash(File details) throws Exception {
        // Port 0 lets the system choose a free port, which is read back to build the URL.
        server = AppDetailsServer.start(details, 0);
        // Must be set before the splash builds its client, because getClient reads the property
        // when it is called.
        System.setProperty("appdetails.url", "http://localhost:" + server.getAddress().getPort() + "/");
        ShivaSplashActivity splash = Robolectric.buildActivity(ShivaSplashActivity.class).setup().get();
        // Moves the paused main looper's clock three seconds ahead so that delayed posts run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = Screens.nextScreen(splash);
        assertEquals(ShivaMainActivity.class.getName(), next.getComponent().getClassName());
        return splash;
    }

    private File json(String text) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        return file;
    }

    @Test
    public void storesTheAppDetailsThenOpensMain() throws Exception {
        // With all three fields present, each value lands under its own upper-case key.
        ShivaSplashActivity splash = runSplash(json(
                "{\"data\":{\"App_id\":\"app-1\",\"Banner\":\"banner-2\",\"Interstitial\":\"inter-3\"}}"));
        assertEquals("app-1", PrefManager.getString(splash, "APP_ID", null));
        assertEquals("banner-2", PrefManager.getString(splash, "BANNER", null));
        assertEquals("inter-3", PrefManager.getString(splash, "INTERSTITIAL", null));
    }

    @Test
    public void badAnswersStoreNothingAndStillOpenMain() throws Exception {
        // With Interstitial missing, not even App_id is kept, so storing is all or nothing.
        ShivaSplashActivity splash = runSplash(json("{\"data\":{\"App_id\":\"a\",\"Banner\":\"b\"}}"));
        assertNull(PrefManager.getString(splash, "APP_ID", null));
        // Stopped here by hand because the next runSplash overwrites the field, and the @After
        // hook stops only the last server.
        stopServer();
        // An unreadable file makes the server answer 500.
        splash = runSplash(new File(folder.getRoot(), "missing.json"));
        assertNull(PrefManager.getString(splash, "BANNER", null));
    }
}
