package com.ixlerel.dev360692.app611497;

import android.support.v7.graphics.Palette;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class SerializablePalette implements Serializable {
    private static final Map<String, android.support.v7.d.c> swatchNames = new HashMap<>();

    static {
        swatchNames.put(swatchKey(android.support.v7.d.c.b), android.support.v7.d.c.b);
        swatchNames.put(swatchKey(android.support.v7.d.c.a), android.support.v7.d.c.a);
        swatchNames.put(swatchKey(android.support.v7.d.c.c), android.support.v7.d.c.c);
        swatchNames.put(swatchKey(android.support.v7.d.c.e), android.support.v7.d.c.e);
        swatchNames.put(swatchKey(android.support.v7.d.c.f), android.support.v7.d.c.f);
        swatchNames.put(swatchKey(android.support.v7.d.c.d), android.support.v7.d.c.d);

        swatchNames.put(swatchKey(PaletteTargets.FIRST), PaletteTargets.FIRST);
        swatchNames.put(swatchKey(PaletteTargets.SECOND), PaletteTargets.SECOND);
        swatchNames.put(swatchKey(PaletteTargets.THIRD), PaletteTargets.THIRD);
        swatchNames.put(swatchKey(PaletteTargets.FOURTH), PaletteTargets.FOURTH);
        swatchNames.put(swatchKey(PaletteTargets.FIFTH), PaletteTargets.FIFTH);
        swatchNames.put(swatchKey(PaletteTargets.SIXTH), PaletteTargets.SIXTH);
        swatchNames.put(swatchKey(PaletteTargets.SEVENTH), PaletteTargets.SEVENTH);
        swatchNames.put(swatchKey(PaletteTargets.EIGHTH), PaletteTargets.EIGHTH);
    }

    android.support.v7.d.b palette;

    public SerializablePalette(android.support.v7.d.b palette) {
        this.palette = palette;
    }

    /**
     * Writes each swatch (its colour and population), then each of the palette's targets by its
     * key; the palette itself is not serializable.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeInt(palette.a.size());
        for (Palette.Swatch swatch : palette.a) {
            out.writeInt(swatch.getRgb());
            out.writeInt(swatch.getPopulation());
        }
        out.writeInt(palette.b.size());
        for (android.support.v7.d.c target : palette.b) {
            out.writeUTF(swatchKey(target));
        }
    }

    /**
     * Rebuilds the palette from the swatches written, with the targets looked up by their keys,
     * so that each target picks the same swatch again.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        List<Palette.Swatch> swatches = new ArrayList<>();
        for (int count = in.readInt(); count > 0; count--) {
            swatches.add(new Palette.Swatch(in.readInt(), in.readInt()));
        }
        android.support.v7.d.b.a builder = new android.support.v7.d.b.a(swatches).a();
        for (int count = in.readInt(); count > 0; count--) {
            builder.a(swatchNames.get(in.readUTF()));
        }
        palette = builder.b();
    }

    private static String swatchKey(android.support.v7.d.c swatch) {
        return swatch.j + "_" + swatch.i[2] + "_" + swatch.i[1] + "_" + swatch.h[0] + "_" + swatch.h[1] + "_" + swatch.h[2] + "_" + swatch.i[0] + "_" + swatch.g[0] + "_" + swatch.g[1] + "_" + swatch.g[2];
    }
}
