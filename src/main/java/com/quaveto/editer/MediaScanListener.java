/*
 * When the media scan of a saved picture finishes, posts a SaveCallback with the scanned uri to
 * the saver's handler. When no save listener is set, nothing is posted.
 */
package com.quaveto.editer;

import android.media.MediaScannerConnection;
import android.net.Uri;

class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    final ShivaGPUImageView.ImageSaver saver;

    MediaScanListener(ShivaGPUImageView.ImageSaver i) {
        saver = i;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        if (saver.saveListener != null) {
            saver.handler.post(new SaveCallback(this, uri));
        }
    }
}
