/*
 * Defines eight exclusive palette targets, one per lightness band, all built by one factory so
 * that they differ only in their band.
 */
package com.ixlerel.dev360692.app611497;

import android.support.v7.graphics.Target;

/**
 * Eight palette targets, each covering one eighth of the lightness range, FIRST the darkest.
 * Saturation is unrestricted; lightness and population decide the swatch. The weights are given
 * already normalized, as the library normalizes them in place, so that each target's key in
 * SerializablePalette stays the same before and after its first palette.
 */
final class PaletteTargets {
    static final Target FIRST = eighth(0);
    static final Target SECOND = eighth(1);
    static final Target THIRD = eighth(2);
    static final Target FOURTH = eighth(3);
    static final Target FIFTH = eighth(4);
    static final Target SIXTH = eighth(5);
    static final Target SEVENTH = eighth(6);
    static final Target EIGHTH = eighth(7);

    private static Target eighth(int index) {
        // For index 3, min is 0.375, max is 0.5 and the target lightness is their midpoint,
        // 0.4375; index 7 ends at exactly 1.
        float min = index / 8f;
        float max = (index + 1) / 8f;
        // Because the targets are exclusive, a swatch chosen for one target is not chosen again
        // for a later target.
        return new Target.Builder()
                .setMinimumSaturation(0f).setTargetSaturation(0.5f).setMaximumSaturation(1f)
                .setMinimumLightness(min).setTargetLightness((min + max) / 2f).setMaximumLightness(max)
                .setSaturationWeight(0f).setLightnessWeight(0.5f).setPopulationWeight(0.5f)
                .setExclusive(true)
                .build();
    }
}
