/*
 * As an AdHelper.Callback, this runs when the interstitial closes or fails to load. Request code 1
 * is the code that ShivaMainActivity.onActivityResult forwards to the crop screen.
 */
package com.quaveto.editer.Activitys;

import android.content.Intent;
import android.provider.MediaStore;

import unnamed.AdHelper;

/**
 * Runs once the ad helper is done and opens the gallery picker, as GalleryPickClickListener does
 * offline.
 */
class GalleryAdCallback implements AdHelper.Callback {
    final GalleryPickClickListener host;

    GalleryAdCallback(GalleryPickClickListener listener) {
        host = listener;
    }

    @Override
    public void callbackCall() {
        host.activity.isGallery = true;
        Intent photo = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        photo.setType("image/*");
        host.activity.startActivityForResult(photo, 1);
    }
}
