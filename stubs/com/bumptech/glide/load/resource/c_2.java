// Stand-in for Glide 3's shrunk SimpleResource: hands on to Glide 3.7.0's SimpleResource.
package com.bumptech.glide.load.resource;

import com.bumptech.glide.load.b.l;

public class c_2<T> implements l<T> {
    private final SimpleResource<T> resource;

    public c_2(T data) {
        this.resource = new SimpleResource<>(data);
    }

    @Override
    public final T a() {
        return resource.get();
    }

    @Override
    public final void c() {
        resource.recycle();
    }
}
