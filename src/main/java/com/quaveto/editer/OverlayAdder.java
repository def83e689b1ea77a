/*
 * Adds a new OverlayView to the GPU image view, then requests a layout of its surface view.
 */
package com.quaveto.editer;

class OverlayAdder implements Runnable {
    final ShivaGPUImageView view;

    OverlayAdder(ShivaGPUImageView v) {
        view = v;
    }

    @Override
    public void run() {
        view.addView(view.new OverlayView(view.getContext()));
        view.surfaceView.requestLayout();
    }
}
