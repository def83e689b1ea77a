package com.quaveto.editer.Activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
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

    private final int splashDelay = 3000;
    private Activity activity;
    private Context context;
    InterstitialAd interstitialAd;

    private void requestAppPermissions() {
        ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 1);
    }

    private boolean hasAnyPermission() {
        // Returns true if either permission is granted (0), so permissions are requested only when
        // both are denied.
        if (PermissionChecker.checkSelfPermission(this.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0 || PermissionChecker.checkSelfPermission(this.context, "android.permission.CAMERA") == 0) {
            return true;
        }
        return false;
    }

    public void getAppDetails() {
        ApiClientProvider.getClient().create(AdIdService.class).getAdId("quaveto").enqueue(new SplashConfigCallback(this));
    }


    public void nextActivity() {
        // With no loaded interstitial it goes straight to the main screen; otherwise it only shows
        // the ad.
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
        // 1 is FEATURE_NO_TITLE; it has to be requested before setContentView.
        requestWindowFeature(1);
        OneSignal.startInit(this).init();
        // 1024 is FLAG_FULLSCREEN.
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.shiva_activity_splash);
        this.context = this;
        this.activity = this;
        // Permissions are requested only on API levels above 21.
        if (Build.VERSION.SDK_INT > 21 && !hasAnyPermission()) {
            requestAppPermissions();
        }

        // The ad object is always created, so interstitialAd is never null afterwards; loading
        // happens only with live ads.
        this.interstitialAd = new InterstitialAd(this, AdConfig.ADS_FB_INTER_ID);
        if (AdConfig.live_ads) {
            // Errors while setting up or loading the ad are swallowed; the delayed runnable still
            // moves on.
            try {
                this.interstitialAd.setAdListener(new SplashAdListener(this));
                this.interstitialAd.loadAd();
            } catch (Exception e) {
            }
        }

        // The 3000 ms delay equals splashDelay.
        new Handler().postDelayed(new SplashStartRunnable(this), 3000);
        ((ProgressBar) findViewById(R.id.simpleProgressBar)).setMax(100);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            // Success is reported only when both results, in request order, are 0.
            if (grantResults.length <= 0 || grantResults[0] != 0 || grantResults[1] != 0) {
                Toast.makeText(this.context, "Permission Denied.", 0).show();
            } else {
                Toast.makeText(this.context, "Permission Granted.", 0).show();
            }
        }
    }
}
