/*
 * Runnable posted by MediaScanListener that passes the scanned image's uri to the saver's
 * onPictureSaved on the handler's thread.
 */
package com.quaveto.editer;

import android.net.Uri;

class SaveCallback implements Runnable {
    final MediaScanListener listener;
    final Uri uri;

    SaveCallback(MediaScanListener l, Uri u) {
        listener = l;
        uri = u;
    }

    @Override
    public void run() {
        listener.saver.saveListener.onPictureSaved(uri);
    }
}
