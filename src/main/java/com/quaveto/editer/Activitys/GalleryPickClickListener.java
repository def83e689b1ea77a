/*
 * Opens the system gallery picker on click. When the device is online it instead asks AdHelper to
 * load an interstitial, passing a GalleryAdCallback, and does not start the picker itself.
 */
package com.quaveto.editer.Activitys;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import unnamed.AdHelper;

class GalleryPickClickListener implements View.OnClickListener {
    final ShivaMainActivity activity;
    GalleryPickClickListener(ShivaMainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {

        if(AdHelper.isInternetOn(activity)){
            AdHelper.getInstance().loadInterstitialAd(activity, new GalleryAdCallback(this));
        }
        else {
            // The flag is set before the picker starts, so it is already in place when the result
            // comes back. Request code 1 tags that result for onActivityResult.
            activity.isGallery = true;
            Intent photo = new Intent("android.intent.action.PICK",
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            photo.setType("image/*");
            activity.startActivityForResult(photo, 1);

        }

    }
}
