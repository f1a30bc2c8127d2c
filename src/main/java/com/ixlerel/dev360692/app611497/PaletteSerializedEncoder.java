package com.ixlerel.dev360692.app611497;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public class PaletteSerializedEncoder implements com.bumptech.glide.load.f {
    @SuppressWarnings({"TryFinallyCanBeTryWithResources", "SameReturnValue"})
    private static boolean writePalette(com.bumptech.glide.load.b.l<android.support.v7.d.b> paletteResource,
                                        OutputStream paletteStream) {
        SerializablePalette serializablePalette = new SerializablePalette(paletteResource.a());

        try {
            ObjectOutputStream oos = new ObjectOutputStream(paletteStream);
            oos.writeObject(serializablePalette);
            oos.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public final String a() {
        return PaletteSerializedEncoder.class.getSimpleName();
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public final boolean a(Object data, OutputStream os) {
        return writePalette((com.bumptech.glide.load.b.l) data, os);
    }
}
