/*
 * getView reuses a recycled ImageView or builds one a third of the screen width square. It decodes
 * the file at reduced size and stores the path as the view's tag. onClick is shared by every cell
 * and reads that tag back to fill the "imageID" extra, so it needs no position lookup. The list is
 * held by reference rather than copied, so changes to it show at the next getCount.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.quaveto.editer.Activitys.ShivaViewImage;

import java.util.ArrayList;

/** The creations grid: a thumbnail for each path; a tap opens it in ShivaViewImage. */
public class GalleryAdapter extends BaseAdapter implements View.OnClickListener {
    private final Activity activity;
    private final ArrayList<String> paths;

    public GalleryAdapter(Activity activity, ArrayList<String> paths) {
        this.activity = activity;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView thumb = (ImageView) convertView;
        if (thumb == null) {
            thumb = new ImageView(activity);
            // A third of the display width per cell: a display 1080 px wide gives 360 x 360 cells.
            int size = activity.getResources().getDisplayMetrics().widthPixels / 3;
            thumb.setLayoutParams(new AbsListView.LayoutParams(size, size));
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        BitmapFactory.Options o = new BitmapFactory.Options();
        // Decoding every fourth pixel each way cuts memory sixteenfold, so a 4000x3000 photo
        // decodes to 1000x750.
        o.inSampleSize = 4;
        thumb.setImageBitmap(BitmapFactory.decodeFile(paths.get(position), o));
        thumb.setTag(paths.get(position));
        thumb.setOnClickListener(this);
        return thumb;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ShivaViewImage.class);
        intent.putExtra("imageID", (String) v.getTag());
        activity.startActivity(intent);
    }
}
