package com.ixlerel.dev360692.app611497;

import com.bumptech.glide.f.b_2;

@SuppressWarnings("unused")
public interface RequestHolder {
    void setRequest(b_2 request);

    b_2 getRequest();
}
