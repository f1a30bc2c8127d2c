/*
 * Lets an object keep a Glide Request and hand it back.
 */
package com.ixlerel.dev360692.app611497;

import com.bumptech.glide.request.Request;

@SuppressWarnings("unused")
public interface RequestHolder {
    void setRequest(Request request);

    Request getRequest();
}
