/*
 * Picks a store from Build.MANUFACTURER, builds the Samsung store link, and opens a store link
 * with a web link to fall back on.
 */
package com.ixlerel.dev360692.app611497;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

public final class StoreHelper {
    public static boolean isAmazonStore() {
        // The comparison ignores case, so "AMAZON" and "amazon" both match.
        return "Amazon".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isSamsungStore() {
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static String getSamsungStoreUri(String packageName) {
        return "samsungapps://ProductDetail/" + packageName;
    }

    /**
     * Views the store link; when no app takes it, views the web link instead.
     */
    public static void openStoreLink(Context context, String storeLink, String webLink) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webLink)));
        }
    }
}
