/*
 * Callback for a finished palette, delivered either alone or with the view and position it belongs
 * to.
 */
package com.ixlerel.dev360692.app611497;

import android.support.v7.graphics.Palette;
import android.view.View;

@SuppressWarnings("unused")
public interface PaletteListener {
    void onPaletteReady(Palette palette);

    void onPaletteReady(Palette palette, View view, int pos);
}
