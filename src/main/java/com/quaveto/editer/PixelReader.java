/*
 * Runnable that reads a width by height block of the current GL frame buffer into the caller's
 * pixels array, flipped top to bottom. It then releases the semaphore so a waiting thread can use
 * the result. It must run where a GL context is current, and pixels must hold at least width *
 * height entries.
 */
package com.quaveto.editer;

import android.opengl.GLES20;

import java.nio.IntBuffer;
import java.util.concurrent.Semaphore;

class PixelReader implements Runnable {
    final ShivaGPUImageView view;
    final int width;
    final int height;
    final int[] pixels;
    final Semaphore semaphore;

    PixelReader(ShivaGPUImageView v, int w, int h, int[] p, Semaphore s) {
        view = v;
        width = w;
        height = h;
        pixels = p;
        semaphore = s;
    }

    @Override
    public void run() {
        IntBuffer buffer = IntBuffer.allocate(width * height);
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
        // Row i of the GL buffer goes to row height - i - 1. With height 4, row 0 becomes row 3
        // and row 3 becomes row 0.
        int[] array = buffer.array();

        // Make the origin upper left (GL default is lower left)
        for (int i = 0; i < height; ++i)
            for (int j = 0; j < width; ++j)
                pixels[(height - i - 1) * width + j] = array[i * width + j];

        semaphore.release();
    }
}
