/*
 * Shows one saved image together with share, delete and back buttons. The path arrives as the
 * "imageID" string extra. The file is decoded, resized with ScreenState.ResizeBitmap to the screen
 * width and the screen height less 250 px, and set on the image view. The back key returns to
 * ShivaMyCreation instead of the previous screen.
 */
package com.quaveto.editer.Activitys;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;

import com.quaveto.editer.R;

import unnamed.ScreenState;

public class ShivaViewImage extends AppCompatActivity {
    private DisplayMetrics metrics;
    int screenHeight;
    ImageView image;
    String imagePath;
    Intent intent;
    int screenWidth;
    ImageView shareButton,deleteButton,backButton;
    @Override
    public void onBackPressed() {
        Intent i =new Intent(getApplicationContext(),ShivaMyCreation.class);
        // CLEAR_TOP closes the activities above an existing ShivaMyCreation in the task, so
        // viewers do not pile up in the back stack.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView( R.layout.shiva_activity_view);
        this.metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(this.metrics);
        this.screenHeight = this.metrics.heightPixels;
        this.screenWidth = this.metrics.widthPixels;
        this.image = (ImageView) findViewById(R.id.img);
        this.shareButton =(ImageView) findViewById(R.id.share);
        this.deleteButton =(ImageView) findViewById(R.id.delete);
        this.backButton =(ImageView) findViewById(R.id.back);
        this.intent = getIntent();
        this.imagePath = this.intent.getStringExtra("imageID");
        // The size limits come from the metrics read above. For example, a 1080 × 1920 screen
        // passes 1080 and 1670.
        this.image.setImageBitmap(ScreenState.ResizeBitmap(BitmapFactory.decodeFile(this.imagePath, new BitmapFactory.Options()), this.screenWidth, this.screenHeight - 250));
        this.shareButton.setOnClickListener(new ShareClickListener2(this));
        deleteButton.setOnClickListener(new DeleteClickListener(this));
        backButton.setOnClickListener(new ViewBackListener(this));

    }
}
