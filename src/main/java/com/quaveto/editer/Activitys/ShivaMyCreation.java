/*
 * Lists the jpg files in a folder on external storage that is named after the app_name string, and
 * shows them in a grid through GalleryAdapter, with an optional banner ad. onCreate starts
 * LoadCreationsTask. Its background step builds creationPaths while a progress dialog is shown.
 * Its main-thread step then dismisses the dialog and gives the list to a new adapter. Back opens
 * the main screen and closes this one.
 */
package com.quaveto.editer.Activitys;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quaveto.editer.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.GalleryAdapter;
import unnamed.AdConfig;

public class ShivaMyCreation extends AppCompatActivity {
    public Activity activity;
    public GalleryAdapter adapter;
    public static ArrayList<String> imagePaths = new ArrayList<>();
    ImageView backButton;

    /**
     * A new list is made on every load. It is written on the worker thread and read in
     * onPostExecute on the main thread.
     */
    ArrayList<String> creationPaths;
    GridView gridView;
    private AdView adView;


    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this activity; the main screen is then started as a
        // new activity.
        super.onBackPressed();
        startActivity(new Intent(this, ShivaMainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.shiva_activity_mycreation);

        // The banner is created only when live ads are on; otherwise adView stays null.
        if (AdConfig.live_ads) {
            RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.adViewContainer);
            this.adView = new AdView(this, AdConfig.ADS_FB_BANNER_ID, AdSize.BANNER_HEIGHT_50);
            relativeLayout.addView(this.adView);
            this.adView.loadAd();
        }

        this.gridView = (GridView) findViewById(R.id.gridView1);
        this.backButton = (ImageView) findViewById(R.id.back);
        activity = this;
        this.backButton.setOnClickListener(new BackClickListener(this));
        new LoadCreationsTask().execute();
    }

    class LoadCreationsTask extends AsyncTask<Void, Void, Boolean> {
        Cursor cursor = null;
        ProgressDialog progressDialog = null;

        LoadCreationsTask() {
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            String path = Environment.getExternalStorageDirectory().getPath() + "/" + ShivaMyCreation.this.getResources().getString(R.string.app_name);
            ShivaMyCreation.this.creationPaths = new ArrayList<>();
            File f = new File(path);
            if (f.exists()) {
                // list() returns null if the path is not a readable directory, so the null check
                // skips the loop in that case.
                String[] allFiles = f.list();
                if (allFiles != null) {
                    for (String name : allFiles) {
                        File fl = new File(f.getPath() + "/" + name);
                        // The match is case-sensitive and checks only the end of the name, so
                        // ".JPG" files are left out.
                        if (fl.getName().endsWith("jpg")) {
                            ShivaMyCreation.this.creationPaths.add(fl.getPath());
                        }
                    }
                }
                // This reverses whatever order list() returned; that order is not guaranteed to be
                // sorted.
                Collections.reverse(ShivaMyCreation.this.creationPaths);
            }
            // Always returns true. A missing folder leaves creationPaths empty, so the grid shows
            // nothing.
            return true;
        }

        @Override
        protected void onPreExecute() {
            // No dialog is created while the activity is finishing, so onPostExecute must allow
            // progressDialog to be null.
            if (!ShivaMyCreation.this.isFinishing()) {
                this.progressDialog = new ProgressDialog(ShivaMyCreation.this);
                this.progressDialog.setMessage("Loading...");
                this.progressDialog.setCancelable(false);
                this.progressDialog.setCanceledOnTouchOutside(true);
                this.progressDialog.show();
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
            // The adapter is rebuilt from the new list each time the task finishes.
            ShivaMyCreation.this.adapter = new GalleryAdapter(ShivaMyCreation.this, ShivaMyCreation.this.creationPaths);
            ShivaMyCreation.this.gridView.setAdapter(ShivaMyCreation.this.adapter);
        }
    }

}
