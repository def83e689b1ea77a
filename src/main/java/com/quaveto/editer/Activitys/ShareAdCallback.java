/*
 * Saves the edited frame when AdHelper invokes it after a share click. On success it opens the
 * share screen with the saved path. It repeats the offline branch of ShareClickListener step for
 * step.
 */
package com.quaveto.editer.Activitys;

import android.content.Intent;
import android.widget.Toast;

import com.quaveto.editer.R;

import unnamed.AdHelper;
import unnamed.ScreenState;

class ShareAdCallback implements AdHelper.Callback {
    final ShareClickListener host;

    ShareAdCallback(ShareClickListener s) {
        host = s;
    }

    @Override
    public void callbackCall() {
        // folderName is set before saving so the success toast can name the folder.
        host.activity.folderName = host.activity.getResources().getString(R.string.app_name);
        host.activity.saveDir = host.activity.getSaveFolder();
        ScreenState.bits = host.activity.getFrameBitmap();
        // The frame is resized to the editor's static screen size, with height passed before
        // width. The result goes into resultBitmap before saveImage is called.
        host.activity.resultBitmap = ScreenState.ResizeBitmap(ScreenState.bits, ShivaEditorActivity.screenHeight, ShivaEditorActivity.screenWidth);

        if (host.activity.saveImage()) {
            Toast.makeText(host.activity.getApplicationContext(), "Image Saved in " + host.activity.folderName, Toast.LENGTH_SHORT).show();

            Intent intent = new Intent(host.activity, ShivaShareActivity.class);
            // The share screen receives the path from outputPath under the key imageID. The editor
            // then finishes, so back does not return to it.
            intent.putExtra("imageID", host.activity.outputPath);
            host.activity.startActivity(intent);
            host.activity.finish();
        } else {
            Toast.makeText(host.activity.getApplicationContext(), "Error in Image Saved ", Toast.LENGTH_SHORT).show();
        }
    }
}
