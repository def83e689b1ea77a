/*
 * Lets the face-shape screen save its result. onClick asks the screen's GL view to capture the
 * bulge-filtered frame and save it under Pictures in a folder named after the app. onPictureSaved
 * then loads that jpg back into ScreenState.bits and closes the screen, so the editor picks the
 * frame up.
 */
package com.quaveto.editer.Activitys;

import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.quaveto.editer.R;
import com.quaveto.editer.ShivaGPUImageView;

import unnamed.ScreenState;

/**
 * Saves the filtered frame as the GL view renders it, then hands the saved picture back in
 * ScreenState.bits with RESULT_OK.
 */
class FaceShapeSaveListener implements View.OnClickListener, ShivaGPUImageView.OnPictureSavedListener {
    final ShivaFaceShapeActivity activity;

    FaceShapeSaveListener(ShivaFaceShapeActivity s) {
        activity = s;
    }

    @Override
    public void onClick(View v) {
        // Goes through the static view that the activity's onCreate set, so the most recently
        // created face-shape screen is the one captured. The millisecond timestamp gives each save
        // a new file name.
        ShivaFaceShapeActivity.gpuImageView.saveToPictures(activity.getString(R.string.app_name),
                "face_" + System.currentTimeMillis() + ".jpg", this);
    }

    @Override
    public void onPictureSaved(Uri uri) {
        try {
            // RESULT_OK is set only once the bitmap has loaded. On failure the screen still
            // finishes but without it, so the editor's onActivityResult keeps its current picture.
            ScreenState.bits = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri);
            activity.setResult(ShivaFaceShapeActivity.RESULT_OK);
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.finish();
    }
}
