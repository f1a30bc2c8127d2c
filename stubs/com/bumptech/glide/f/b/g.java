// Stand-in for Glide 3's shrunk SizeReadyCallback.
package com.bumptech.glide.f.b;

public interface g {
    void a(int width, int height);
}
