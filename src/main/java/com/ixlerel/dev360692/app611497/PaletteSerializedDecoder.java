package com.ixlerel.dev360692.app611497;

import com.bumptech.glide.load.resource.c_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public class PaletteSerializedDecoder implements com.bumptech.glide.load.e {
    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    private static com.bumptech.glide.load.b.l<android.support.v7.d.b> readPalette(InputStream stream) throws IOException {
        try {
            ObjectInputStream ois = new ObjectInputStream(stream);
            Object object = ois.readObject();
            SerializablePalette serializablePalette = (SerializablePalette) object;
            return new c_2<>(serializablePalette.palette);
        } catch (Exception cause) {
            throw new IOException("Cannot read palette", cause);
        }
    }

    @Override
    public final com.bumptech.glide.load.b.l a(Object source, int width, int height) throws IOException {
        return readPalette((InputStream) source);
    }

    @Override
    public final String a() {
        return PaletteSerializedDecoder.class.getSimpleName();
    }
}
