/*
 * Interstitial helper that does nothing. It is never available, ready or showable, asks for no
 * preload, has nothing to release, and identifies itself with InterstitialIds.NO_OP.
 */
package com.ixlerel.dev360692.app611497;

import android.app.Activity;

public final class NoOpInterstitialHelper extends InterstitialHelperBase {
    @Override
    protected final boolean isAvailable() {
        return false;
    }

    @Override
    protected final boolean canShow(Activity activity) {
        return false;
    }

    @Override
    protected final int getId() {
        return InterstitialIds.NO_OP;
    }

    @Override
    protected final boolean shouldPreload() {
        return false;
    }

    @Override
    protected final boolean isReady() {
        return false;
    }

    @Override
    protected final void release() {

    }
}
