/*
 * Wraps a GLSurfaceView that GPUImage's renderer draws, so a picture can be shown through a filter
 * and read back. setImage and setFilter pass their input to the renderer and ask for a render.
 * capture coordinates three threads: the caller blocks on one semaphore while the UI thread adds
 * the overlay and lays out, then while the GL thread draws and copies the pixels. saveToPictures
 * runs capture in an AsyncTask, writes the jpg and passes the scanned file's Uri to the listener.
 */
package com.quaveto.editer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.IntBuffer;
import java.util.concurrent.Semaphore;

import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * A FrameLayout around the GLSurfaceView in which GPUImage's renderer draws the picture through a
 * filter. capture() reads the rendered frame back; saveToPictures() saves it as a jpg.
 */
public class ShivaGPUImageView extends FrameLayout {
    GLSurfaceView surfaceView;
    private final CaptureRenderer renderer = new CaptureRenderer();

    /** Told the saved picture's Uri, on the thread that asked for the save. */
    public interface OnPictureSavedListener {
        void onPictureSaved(Uri uri);
    }

    public ShivaGPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new GLSurfaceView(context);
        // Requests a GLES 2.0 context with 8 bits per RGBA channel, a 16-bit depth buffer and no
        // stencil. The RGBA_8888 surface format matches that config.
        surfaceView.setEGLContextClientVersion(2);
        surfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        surfaceView.getHolder().setFormat(PixelFormat.RGBA_8888);
        surfaceView.setRenderer(renderer);
        // Frames are drawn only on requestRender, which is why every change and every capture step
        // requests one.
        surfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        addView(surfaceView);
    }

    public void setImage(Bitmap bitmap) {
        renderer.setImageBitmap(bitmap, false);
        requestRender();
    }

    public void setFilter(GPUImageFilter filter) {
        renderer.setFilter(filter);
        requestRender();
    }

    public void requestRender() {
        surfaceView.requestRender();
    }

    /**
     * Shows the overlay, waits for the layout and a render pass, then reads the frame's pixels on
     * the GL thread. It waits on the UI and GL threads, so it must run off the UI thread.
     */
    public Bitmap capture() throws InterruptedException {
        // One semaphore starting at zero permits is reused. Each acquire below blocks until the
        // task handed waiter just before it releases a permit.
        Semaphore waiter = new Semaphore(0);
        getViewTreeObserver().addOnGlobalLayoutListener(new LayoutWaiter(this, waiter));
        post(new OverlayAdder(this));
        waiter.acquire();

        renderer.runAfterDraw(new SemaphoreReleaser(this, waiter));
        requestRender();
        waiter.acquire();

        int width = surfaceView.getMeasuredWidth();
        int height = surfaceView.getMeasuredHeight();
        // One int per pixel: a 1080x1080 view needs 1,166,400 ints, about 4.7 MB.
        int[] pixels = new int[width * height];
        renderer.runAfterDraw(new PixelReader(this, width, height, pixels, waiter));
        requestRender();
        waiter.acquire();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // copyPixelsFromBuffer copies the ints' bytes into the ARGB_8888 bitmap with no
        // conversion. The bitmap therefore keeps whatever row and channel order PixelReader left
        // in the array.
        bitmap.copyPixelsFromBuffer(IntBuffer.wrap(pixels));

        // The restoring steps are posted but not awaited, and the overlay is removed 300 ms later.
        // The bitmap is returned before either happens.
        post(new LayoutRequester(this));
        requestRender();
        postDelayed(new RemoveViewRunnable(this), 300);
        return bitmap;
    }

    /** Saves the captured frame as Pictures/folderName/fileName; the listener gets its Uri. */
    public void saveToPictures(String folderName, String fileName, OnPictureSavedListener listener) {
        new ImageSaver(folderName, fileName, listener).execute();
    }

    /** GPUImage's renderer, which also runs given work on the GL thread right after a frame is drawn. */
    static class CaptureRenderer extends GPUImageRenderer {
        CaptureRenderer() {
            // Starts with the plain pass-through GPUImageFilter until setFilter replaces it.
            super(new GPUImageFilter());
        }

        void runAfterDraw(Runnable runnable) {
            // runOnDrawEnd queues the runnable to run on the GL thread at the end of the next
            // drawn frame.
            runOnDrawEnd(runnable);
        }
    }

    /** Covers the view with a progress spinner while a capture lays it out again. */
    class OverlayView extends FrameLayout {
        OverlayView(Context context) {
            super(context);
            // An alpha of 160 out of 255 dims the view beneath to roughly 63 percent black.
            setBackgroundColor(Color.argb(160, 0, 0, 0));
            addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    /** Captures and saves off the UI thread, then has the media scanner report the file's Uri. */
    class ImageSaver extends AsyncTask<Void, Void, Void> {
        final String folderName;
        final String fileName;
        final OnPictureSavedListener saveListener;
        /**
         * The Handler binds to the looper of the thread that constructs the saver, so
         * saveToPictures must be called from a thread that has one.
         */
        final Handler handler = new Handler();

        ImageSaver(String folderName, String fileName, OnPictureSavedListener listener) {
            this.folderName = folderName;
            this.fileName = fileName;
            saveListener = listener;
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                Bitmap result = capture();
                // The file goes under the public Pictures directory, and mkdirs below creates the
                // folder part of the path.
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                        folderName + "/" + fileName);
                file.getParentFile().mkdirs();
                FileOutputStream out = new FileOutputStream(file);
                // JPEG quality 90 out of 100.
                result.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
                // The listener is reached only through the scan's callback. If capture or the
                // write throws, the error is only printed and the listener is never told.
                MediaScannerConnection.scanFile(getContext(), new String[]{file.toString()}, null,
                        new MediaScanListener(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
