/*
 * Runnable that only releases the given semaphore, so a thread waiting on it continues once this
 * task has run.
 */
package com.quaveto.editer;

import java.util.concurrent.Semaphore;

class SemaphoreReleaser implements Runnable {
    final ShivaGPUImageView view;
    final Semaphore semaphore;

    SemaphoreReleaser(ShivaGPUImageView v, Semaphore s) {
        view = v;
        semaphore = s;
    }

    @Override
    public void run() {
        semaphore.release();
    }
}
