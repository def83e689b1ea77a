/*
 * Runnable that asks the GPU image view's surface view to lay itself out again.
 */
package com.quaveto.editer;

class LayoutRequester implements Runnable {
    final ShivaGPUImageView view;

    LayoutRequester(ShivaGPUImageView v) {
        view = v;
    }

    @Override
    public void run() {
        view.surfaceView.requestLayout();
    }
}
