package com.ixlerel.dev360692.app611497;

import android.view.View;

@SuppressWarnings("unused")
public interface PaletteListener {
    void onPaletteReady(android.support.v7.d.b palette);

    void onPaletteReady(android.support.v7.d.b palette, View view, int pos);
}
