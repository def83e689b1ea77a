/*
 * One-shot layout listener. On the first global layout it unregisters itself and releases the
 * semaphore, so a thread blocked in acquire continues once the view has been laid out.
 */
package com.quaveto.editer;

import android.os.Build;
import android.view.ViewTreeObserver;

import java.util.concurrent.Semaphore;

class LayoutWaiter implements ViewTreeObserver.OnGlobalLayoutListener {
    final ShivaGPUImageView view;
    final Semaphore semaphore;

    LayoutWaiter(ShivaGPUImageView v, Semaphore s) {
        view = v;
        semaphore = s;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onGlobalLayout() {
        // removeOnGlobalLayoutListener exists only from Jelly Bean on, so older versions call the
        // deprecated name.
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN))
            view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        else
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        semaphore.release();
    }
}
