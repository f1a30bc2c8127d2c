/*
 * Keeps a process-wide request-code counter that survives restarts by storing it in the default
 * SharedPreferences under last_request_code. loadRequestCode seeds the counter once, and
 * saveRequestCode writes it back only when it has changed.
 */
package com.ixlerel.dev360692.app611497;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.concurrent.atomic.AtomicInteger;

public final class RequestCodes {
    private static final AtomicInteger requestCodeCounter = new AtomicInteger(0);
    /**
     * Value last written to preferences, which lets saveRequestCode skip the write when nothing
     * has changed.
     */
    private static int lastSavedCode = 0;

    public static void loadRequestCode(final Context context) {
        // Zero means not yet seeded; a counter already set in this process is left as it is.
        if (requestCodeCounter.get() == 0) {
            SharedPreferences prefs =
                    PreferenceManager.getDefaultSharedPreferences(context);
            if (prefs != null) {
                int savedRequestCode = prefs.getInt("last_request_code", 0);
                if (savedRequestCode != 0) {
                    requestCodeCounter.set(savedRequestCode);
                } else {
                    // With no saved code, the counter is seeded from the low 32 bits of the clock.
                    // The int cast can give a negative value, for example when bit 31 of the
                    // millisecond count is set.
                    int requestCode = (int) (System.currentTimeMillis() & 0x00000000ffffffffL);
                    requestCodeCounter.set(requestCode);
                }
            }
        }
    }

    public static void saveRequestCode(final Context context) {
        if (requestCodeCounter.get() != lastSavedCode) {
            SharedPreferences prefs =
                    PreferenceManager.getDefaultSharedPreferences(context);
            if (prefs != null) {
                // Zero is bumped to 1 before storing, because loadRequestCode treats a saved 0 as
                // nothing saved.
                if (requestCodeCounter.get() == 0) {
                    requestCodeCounter.incrementAndGet();
                }
                prefs.edit().putInt("last_request_code", requestCodeCounter.get()).apply();
                lastSavedCode = requestCodeCounter.get();
            }
        }
    }
}
