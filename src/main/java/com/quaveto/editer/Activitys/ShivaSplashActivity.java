/*
 * Splash screen that initialises OneSignal, goes full screen, asks for storage and camera
 * permissions on newer devices, and starts loading an interstitial ad when live ads are on. After
 * a three-second delay SplashStartRunnable runs. nextActivity opens the main screen and finishes
 * if the ad is missing or not loaded; otherwise it shows the ad and does not start the main screen
 * itself. getAppDetails queues a network request for ad details and hands the reply to
 * SplashConfigCallback.
 */
package com.quaveto.editer.Activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.quaveto.editer.R;
import com.facebook.ads.InterstitialAd;
import com.onesignal.OneSignal;

import unnamed.ApiClientProvider;
import unnamed.AdIdService;
import unnamed.AdConfig;
import android.support.v4.content.PermissionChecker;

public class ShivaSplashActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds before SplashStartRunnable runs.
     */
    private final int splashDelay = 3000;
    private Activity activity;
    private Context context;
    InterstitialAd interstitialAd;

    private void requestAppPermissions() {
        // The two permissions are asked for in one dialog under request code 1, which
        // onRequestPermissionsResult checks for.
        ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 1);
    }

    private boolean hasAnyPermission() {
        // Returns true if either permission is granted, so permissions are requested only when
        // both are denied.
        if (PermissionChecker.checkSelfPermission(this.context, "android.permission.WRITE_EXTERNAL_STORAGE") == PermissionChecker.PERMISSION_GRANTED || PermissionChecker.checkSelfPermission(this.context, "android.permission.CAMERA") == PermissionChecker.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    public void getAppDetails() {
        // enqueue sends the request asynchronously, so the splash keeps running while
        // SplashConfigCallback waits for the reply.
        ApiClientProvider.getClient().create(AdIdService.class).getAdId("quaveto").enqueue(new SplashConfigCallback(this));
    }


    public void nextActivity() {
        // If the ad is absent or still loading, the user goes straight to the main screen rather
        // than waiting for it.
        if (this.interstitialAd == null || !this.interstitialAd.isAdLoaded()) {
            Intent intent = new Intent(this, ShivaMainActivity.class);
            startActivity(intent);
            finish();
            return;
        }
        this.interstitialAd.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title has to be taken off before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        OneSignal.startInit(this).init();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.shiva_activity_splash);
        this.context = this;
        this.activity = this;
        // This runs on API 22 and above, and only when neither permission is granted.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP && !hasAnyPermission()) {
            requestAppPermissions();
        }

        // The ad object is created even when ads are off. It then never loads, so nextActivity
        // goes straight to the main screen.
        this.interstitialAd = new InterstitialAd(this, AdConfig.ADS_FB_INTER_ID);
        if (AdConfig.live_ads) {
            try {
                this.interstitialAd.setAdListener(new SplashAdListener(this));
                this.interstitialAd.loadAd();
            } catch (Exception e) {
            }
        }

        // new Handler() here is bound to the main looper, so the runnable fires once on the UI
        // thread after splashDelay, whatever the ad or permission state.
        new Handler().postDelayed(new SplashStartRunnable(this), splashDelay);
        ((ProgressBar) findViewById(R.id.simpleProgressBar)).setMax(100);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for other request codes are ignored.
        if (requestCode == 1) {
            // Success is reported only when both results, in request order, are granted.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this.context, "Permission Denied.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this.context, "Permission Granted.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
