/*
 * Deletes the image at the share screen's imagePath. On success it shows a toast, returns to
 * ShivaMainActivity and closes the share screen.
 */
package com.quaveto.editer.Activitys;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class DeleteShareClickListener implements View.OnClickListener {
    final ShivaShareActivity activity;
    DeleteShareClickListener(ShivaShareActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {

        File file = new File(activity.imagePath);
        // If the file is missing nothing happens, and if the delete fails it is only logged. In
        // both cases the user stays on the share screen.
        if (file.exists()) {
            if (file.delete()) {
                Log.e("-->", "file Deleted :" + activity.imagePath);
                Toast.makeText(activity.getApplicationContext(), "Photo Deleted succesfully", Toast.LENGTH_SHORT).show();
                Intent i =new Intent(activity.getApplicationContext(),ShivaMainActivity.class);
                // CLEAR_TOP closes the activities above an existing ShivaMainActivity in the task,
                // so back cannot lead to screens showing the deleted image.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(i);
                activity.finish();
            } else {
                Log.e("-->", "file not Deleted :" + activity.imagePath);
            }
        }
    }
}
