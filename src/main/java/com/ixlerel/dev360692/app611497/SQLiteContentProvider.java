/*
 * Abstract ContentProvider base whose only state is a per-thread Boolean flag, null in each thread
 * until set.
 */
package com.ixlerel.dev360692.app611497;

import android.content.ContentProvider;

public abstract class SQLiteContentProvider extends ContentProvider {
    private final ThreadLocal<Boolean> perThreadFlag = new ThreadLocal<Boolean>();
}
