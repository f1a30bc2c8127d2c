/*
 * Inert AdHelperBase. It reports itself unavailable, refuses every activity and parent view,
 * returns false from showIn without touching the parent, and uses request code 0.
 */
package com.ixlerel.dev360692.app611497;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpAdHelper extends AdHelperBase {
    @Override
    protected final boolean isAvailable() {
        return false;
    }

    @Override
    protected final boolean canShowIn(Activity activity, View parent) {
        return false;
    }

    @Override
    public final boolean showIn(Activity activity, ViewGroup parent, final int position) {
        return false;
    }

    @Override
    protected final int getRequestCode() {
        return 0;
    }
}
