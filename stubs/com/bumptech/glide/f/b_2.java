// Stand-in for Glide 3's shrunk Request; no members are called.
package com.bumptech.glide.f;

public interface b_2 {
}
