/*
 * Glide decoder that reads back a palette written by PaletteSerializedEncoder by deserializing a
 * SerializablePalette. The requested width and height are ignored.
 */
package com.ixlerel.dev360692.app611497;

import android.support.v7.graphics.Palette;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public class PaletteSerializedDecoder implements ResourceDecoder<InputStream, Palette> {
    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    private static Resource<Palette> readPalette(InputStream stream) throws IOException {
        try {
            // ObjectInputStream reads and checks the stream header in its constructor, so the
            // stream must start exactly where ObjectOutputStream began writing.
            ObjectInputStream ois = new ObjectInputStream(stream);
            SerializablePalette serializablePalette = (SerializablePalette) ois.readObject();
            return new SimpleResource<>(serializablePalette.palette);
        } catch (Exception cause) {
            // Every failure, including a class or cast mismatch, surfaces as the IOException that
            // Glide's decode contract allows.
            throw new IOException("Cannot read palette", cause);
        }
    }

    @Override
    public final Resource<Palette> decode(InputStream source, int width, int height) throws IOException {
        return readPalette(source);
    }

    @Override
    public final String getId() {
        return PaletteSerializedDecoder.class.getSimpleName();
    }
}
