/*
 * Makes a support-library Palette Java-serializable by writing only its swatches and targets and
 * regenerating the palette when it is read. Targets are stored as text keys built from their
 * tuning values. The keys are resolved through a static table holding the six standard targets and
 * the eight PaletteTargets, so only those targets round-trip. The write order and the read order
 * must stay in step.
 */
package com.ixlerel.dev360692.app611497;

import android.support.v7.graphics.Palette;
import android.support.v7.graphics.Target;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class SerializablePalette implements Serializable {
    /**
     * Maps each key to its target. Two targets with identical settings produce the same key, and
     * the later put wins.
     */
    private static final Map<String, Target> targetsByKey = new HashMap<>();

    static {
        targetsByKey.put(targetKey(Target.VIBRANT), Target.VIBRANT);
        targetsByKey.put(targetKey(Target.LIGHT_VIBRANT), Target.LIGHT_VIBRANT);
        targetsByKey.put(targetKey(Target.DARK_VIBRANT), Target.DARK_VIBRANT);
        targetsByKey.put(targetKey(Target.MUTED), Target.MUTED);
        targetsByKey.put(targetKey(Target.DARK_MUTED), Target.DARK_MUTED);
        targetsByKey.put(targetKey(Target.LIGHT_MUTED), Target.LIGHT_MUTED);

        targetsByKey.put(targetKey(PaletteTargets.FIRST), PaletteTargets.FIRST);
        targetsByKey.put(targetKey(PaletteTargets.SECOND), PaletteTargets.SECOND);
        targetsByKey.put(targetKey(PaletteTargets.THIRD), PaletteTargets.THIRD);
        targetsByKey.put(targetKey(PaletteTargets.FOURTH), PaletteTargets.FOURTH);
        targetsByKey.put(targetKey(PaletteTargets.FIFTH), PaletteTargets.FIFTH);
        targetsByKey.put(targetKey(PaletteTargets.SIXTH), PaletteTargets.SIXTH);
        targetsByKey.put(targetKey(PaletteTargets.SEVENTH), PaletteTargets.SEVENTH);
        targetsByKey.put(targetKey(PaletteTargets.EIGHTH), PaletteTargets.EIGHTH);
    }

    Palette palette;

    public SerializablePalette(Palette palette) {
        this.palette = palette;
    }

    /**
     * Writes each swatch (its colour and population), then each of the palette's targets by its
     * key; the palette itself is not serializable.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        // Layout: the swatch count, an rgb int and a population int for each swatch, the target
        // count, then one UTF key per target. For example, 2 swatches and 1 target give int 2,
        // four ints, int 1 and one string.
        out.writeInt(palette.getSwatches().size());
        for (Palette.Swatch swatch : palette.getSwatches()) {
            out.writeInt(swatch.getRgb());
            out.writeInt(swatch.getPopulation());
        }
        out.writeInt(palette.getTargets().size());
        for (Target target : palette.getTargets()) {
            out.writeUTF(targetKey(target));
        }
    }

    /**
     * Rebuilds the palette from the swatches written, with the targets looked up by their keys,
     * so that each target picks the same swatch again.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        List<Palette.Swatch> swatches = new ArrayList<>();
        for (int count = in.readInt(); count > 0; count--) {
            // Java evaluates arguments left to right, so rgb is read before population, matching
            // the write order.
            swatches.add(new Palette.Swatch(in.readInt(), in.readInt()));
        }
        Palette.Builder builder = new Palette.Builder(swatches).clearTargets();
        for (int count = in.readInt(); count > 0; count--) {
            // Targets are added in the order they were written, so the regenerated palette has the
            // same target list.
            builder.addTarget(targetsByKey.get(in.readUTF()));
        }
        palette = builder.generate();
    }

    private static String targetKey(Target target) {
        // Joins isExclusive and the nine float settings with underscores, giving a form like
        // true_1.0_0.5_... A difference in any one setting gives a different key.
        return target.isExclusive() + "_" + target.getPopulationWeight() + "_" + target.getLightnessWeight()
                + "_" + target.getMinimumLightness() + "_" + target.getTargetLightness() + "_" + target.getMaximumLightness()
                + "_" + target.getSaturationWeight() + "_" + target.getMinimumSaturation() + "_" + target.getTargetSaturation()
                + "_" + target.getMaximumSaturation();
    }
}
