// Stand-in for Glide 3's shrunk Util: hands on to Glide 3.7.0's Util.
package com.bumptech.glide.h;

import com.bumptech.glide.util.Util;

public final class h {
    /** Both dimensions > 0 or Integer.MIN_VALUE (the original size). */
    public static boolean a(int width, int height) {
        return Util.isValidDimensions(width, height);
    }
}
