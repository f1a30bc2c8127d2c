/*
 * Abstract contract only, with no state or code: subclasses report availability, readiness and an
 * id, choose whether to preload, and release themselves.
 */
package com.ixlerel.dev360692.app611497;

import android.app.Activity;

public abstract class InterstitialHelperBase {
    protected abstract boolean isAvailable();

    protected abstract boolean canShow(Activity activity);

    protected abstract int getId();

    protected abstract boolean shouldPreload();

    protected abstract boolean isReady();

    protected abstract void release();
}
