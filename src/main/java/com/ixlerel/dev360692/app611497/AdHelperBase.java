/*
 * Abstract contract only, with no state or code: subclasses decide whether they are available,
 * whether an activity and a parent view can host them, how they show, and their request code.
 */
package com.ixlerel.dev360692.app611497;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public abstract class AdHelperBase {
    protected abstract boolean isAvailable();

    protected abstract boolean canShowIn(Activity activity, View parent);

    public abstract boolean showIn(Activity activity, ViewGroup parent, final int position);

    protected abstract int getRequestCode();
}
