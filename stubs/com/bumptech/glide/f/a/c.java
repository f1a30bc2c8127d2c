// Stand-in for Glide 3's shrunk GlideAnimation (a transition); no members are called.
package com.bumptech.glide.f.a;

public interface c {
}
