/*
 * Deletes the image file at the viewer's path. On success it shows a toast, returns to the
 * creations list with FLAG_ACTIVITY_CLEAR_TOP and finishes the viewer.
 */
package com.quaveto.editer.Activitys;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class DeleteClickListener implements View.OnClickListener {
    final ShivaViewImage viewer;

    DeleteClickListener(ShivaViewImage s) {
        viewer = s;
    }

    @Override
    public void onClick(View v) {
        File file = new File(viewer.imagePath);
        // A missing file does nothing: there is no toast and no log, and the viewer stays open.
        if (file.exists()) {
            if (file.delete()) {
                Log.e("-->", "file Deleted :" + viewer.imagePath);
                Toast.makeText(viewer.getApplicationContext(), "Photo Deleted succesfully", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(viewer.getApplicationContext(), ShivaMyCreation.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                viewer.startActivity(intent);
                viewer.finish();
            } else {
                // When the delete fails, only a log line is written and the user sees no message.
                Log.e("-->", "file not Deleted :" + viewer.imagePath);
            }
        }
    }
}
