// Stand-in for Glide 3's shrunk BaseTarget; Glide's engine, which calls it, is not rebuilt.
package com.bumptech.glide.f.b;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.f.a.c;

public abstract class a {
    /** Asks for the size to load at. */
    public abstract void a(g cb);

    /** The load failed. */
    public void a(Exception e, Drawable errorDrawable) {
    }

    /** The load started. */
    public void b(Drawable placeholder) {
    }

    /** The resource is ready. */
    public abstract void a(Object resource, c transition);
}
