/*
 * Shows one saved image, given by its file path in the "imageID" extra, and wires share, delete
 * and back buttons to listener classes that each receive this activity, with an optional banner
 * ad. The image is decoded from the file and passed to ScreenState.ResizeBitmap with bounds taken
 * from the display size. Back goes to the main screen and closes this one.
 */
package com.quaveto.editer.Activitys;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quaveto.editer.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import unnamed.ScreenState;
import unnamed.AdConfig;

public class ShivaShareActivity extends AppCompatActivity {
    ImageView backButton;
    ImageView deleteButton;
    ImageView imageView;
    Intent launchIntent;
    String imagePath;
    private DisplayMetrics metrics;
    ImageView shareButton;
    int screenHeight;
    int screenWidth;
    private AdView adView;

    @Override
    public void onBackPressed() {

        // The intent is built with the application context because only its target class is
        // needed.
        Intent intent = new Intent(getApplicationContext(), ShivaMainActivity.class);
        // CLEAR_TOP removes the activities above an existing main screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.shiva_activity_share_new);
        // The banner is created only when live ads are on; otherwise adView stays null.
        if (AdConfig.live_ads) {
            RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.adViewContainer);

            this.adView = new AdView(this, AdConfig.ADS_FB_BANNER_ID, AdSize.BANNER_HEIGHT_50);

            relativeLayout.addView(this.adView);
            this.adView.loadAd();
        }
        this.metrics = new DisplayMetrics();
        // The display metrics give the pixel width and height that bound the shown image.
        getWindowManager().getDefaultDisplay().getMetrics(this.metrics);
        this.screenHeight = this.metrics.heightPixels;
        this.screenWidth = this.metrics.widthPixels;
        this.imageView = (ImageView) findViewById(R.id.img);
        this.shareButton = (ImageView) findViewById(R.id.share);
        this.deleteButton = (ImageView) findViewById(R.id.delete);
        this.backButton = (ImageView) findViewById(R.id.back);
        this.launchIntent = getIntent();
        // This path is used both to decode the image here and, through the fields, by the share
        // and delete listeners.
        this.imagePath = this.launchIntent.getStringExtra("imageID");
        BitmapFactory.Options o = new BitmapFactory.Options();
        // The file is decoded at full size with default options. ResizeBitmap then gets the screen
        // width and the screen height minus 250 pixels as its bounds.
        this.imageView.setImageBitmap(ScreenState.ResizeBitmap(BitmapFactory.decodeFile(this.imagePath, o), this.screenWidth, this.screenHeight - 250));
        this.shareButton.setOnClickListener(new ShareClickListener2(this));
        this.deleteButton.setOnClickListener(new DeleteShareClickListener(this));
        this.backButton.setOnClickListener(new ShareBackClickListener(this));
    }


}
