/*
 * A Runnable whose run does nothing; it only holds a reference to the crop activity.
 */
package com.quaveto.editer.Activitys;

class EmptyRunnable implements Runnable {
    final ShivaCrop_ImageActivity activity;
    EmptyRunnable(ShivaCrop_ImageActivity activity) {
        this.activity=activity;
    }

    @Override
    public void run() {

    }
}
