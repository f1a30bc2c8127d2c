// Stand-in for Glide 3's shrunk Resource (com.bumptech.glide.load.engine.Resource): a decoded object.
package com.bumptech.glide.load.b;

public interface l<T> {
    /** The object this resource holds. */
    T a();

    /** Recycles the object; the resource is not used after this. */
    void c();
}
