/*
 * Stores and returns palettes by an int index.
 */
package com.ixlerel.dev360692.app611497;

import android.support.v7.graphics.Palette;

@SuppressWarnings("unused")
public interface PaletteSlots {
    void setPalette(int i, Palette palette);

    Palette getPalette(int i);
}
