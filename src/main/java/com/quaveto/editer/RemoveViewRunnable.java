/*
 * Runnable that removes the child at index 1, the second child, of the GPU image view.
 */
package com.quaveto.editer;

class RemoveViewRunnable implements Runnable {
    final ShivaGPUImageView view;

    RemoveViewRunnable(ShivaGPUImageView v) {
        view = v;
    }

    @Override
    public void run() {
        view.removeViewAt(1);
    }
}
