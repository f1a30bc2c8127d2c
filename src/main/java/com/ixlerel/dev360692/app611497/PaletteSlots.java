package com.ixlerel.dev360692.app611497;

@SuppressWarnings("unused")
public interface PaletteSlots {
    void setPalette(int i, android.support.v7.d.b palette);

    android.support.v7.d.b getPalette(int i);
}
