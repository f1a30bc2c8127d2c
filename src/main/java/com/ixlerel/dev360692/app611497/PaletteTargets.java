package com.ixlerel.dev360692.app611497;

/**
 * Eight palette targets, each covering one eighth of the lightness range, FIRST the darkest.
 * Saturation is unrestricted; lightness and population decide the swatch.
 */
final class PaletteTargets {
    static final android.support.v7.d.c FIRST = eighth(0);
    static final android.support.v7.d.c SECOND = eighth(1);
    static final android.support.v7.d.c THIRD = eighth(2);
    static final android.support.v7.d.c FOURTH = eighth(3);
    static final android.support.v7.d.c FIFTH = eighth(4);
    static final android.support.v7.d.c SIXTH = eighth(5);
    static final android.support.v7.d.c SEVENTH = eighth(6);
    static final android.support.v7.d.c EIGHTH = eighth(7);

    private static android.support.v7.d.c eighth(int index) {
        float min = index / 8f;
        float max = (index + 1) / 8f;
        return new android.support.v7.d.c(new float[]{0f, 0.5f, 1f},
                new float[]{min, (min + max) / 2f, max},
                new float[]{0f, 1f, 1f}, true);
    }
}
