/*
 * Runnable that defers starting an activity: run() passes the stored intent to the stored
 * context's startActivity on whichever thread invokes it.
 */
package com.ixlerel.dev360692.app611497;

import android.content.Context;
import android.content.Intent;

public final class IntentLauncher implements Runnable {
    private final Context context;
    private final Intent intent;

    public IntentLauncher(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void run() {
        context.startActivity(intent);
    }
}
