// Stand-in for Glide 3's shrunk ResourceEncoder: writes a resource (an l<T>) to a stream.
// The resource is declared as Object, the erasure of Glide's Encoder<Resource<T>>.
package com.bumptech.glide.load;

import java.io.OutputStream;

public interface f<T> {
    /** Writes the l<T> resource; true when it was written. */
    boolean a(Object resource, OutputStream os);

    /** The encoder's id, part of Glide's cache key. */
    String a();
}
