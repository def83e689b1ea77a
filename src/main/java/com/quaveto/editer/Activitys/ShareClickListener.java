/*
 * Share button handler for the editor. With internet on, it asks AdHelper to load an interstitial
 * and leaves the saving to ShareAdCallback; without internet, it saves right away. Saving captures
 * the frame, resizes it to the editor's static screen size and writes it. It then either opens the
 * share screen or shows an error toast.
 */
package com.quaveto.editer.Activitys;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.quaveto.editer.R;

import unnamed.AdHelper;
import unnamed.ScreenState;

class ShareClickListener implements View.OnClickListener {
    final ShivaEditorActivity activity;

    ShareClickListener(ShivaEditorActivity editorActivity) {
        activity = editorActivity;
    }

    @Override
    public void onClick(View view) {
        if (AdHelper.isInternetOn(activity)) {
            AdHelper.getInstance().loadInterstitialAd(activity, new ShareAdCallback(this));
        } else {
            // Order matters: the folder name and save folder are set first. Next the bitmap is
            // captured into ScreenState.bits and resized into resultBitmap, all before saveImage
            // runs.
            activity.folderName = activity.getResources().getString(R.string.app_name);

            activity.saveDir = activity.getSaveFolder();

            ScreenState.bits = activity.getFrameBitmap();
            activity.resultBitmap = ScreenState.ResizeBitmap(ScreenState.bits, ShivaEditorActivity.screenHeight, ShivaEditorActivity.screenWidth);

            if (activity.saveImage()) {
                Toast.makeText(activity.getApplicationContext(), "Image Saved in " + activity.folderName, Toast.LENGTH_SHORT).show();

                Intent intent = new Intent(activity, ShivaShareActivity.class);
                // outputPath is read only after saveImage has returned true. imageID is the key
                // the share screen receives the path under.
                intent.putExtra("imageID", activity.outputPath);
                activity.startActivity(intent);
                activity.finish();
            } else {
                Toast.makeText(activity.getApplicationContext(), "Error in Image Saved ", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
