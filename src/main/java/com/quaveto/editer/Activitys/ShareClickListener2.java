/*
 * Share button handler. It wraps the path from the screen's imageID extra in a content Uri from
 * the app's FileProvider, whose authority is the package name plus .provider, and sends it as
 * image/jpeg through a chooser.
 */
package com.quaveto.editer.Activitys;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.View;

import java.io.File;

/**
 * Shares the jpg that the screen was opened on (its "imageID" extra) through a chooser, with a Uri
 * that the receiving app may read.
 */
class ShareClickListener2 implements View.OnClickListener {
    final Activity activity;

    ShareClickListener2(Activity screen) {
        activity = screen;
    }

    @Override
    public void onClick(View v) {
        File file = new File(activity.getIntent().getStringExtra("imageID"));
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this read grant, the receiving app could not open the content Uri.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(share, "Share via"));
    }
}
