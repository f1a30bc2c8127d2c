/*
 * Glide encoder that stores a palette by wrapping it in SerializablePalette and writing it with
 * Java serialization; PaletteSerializedDecoder reverses this.
 */
package com.ixlerel.dev360692.app611497;

import android.support.v7.graphics.Palette;

import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public class PaletteSerializedEncoder implements ResourceEncoder<Palette> {
    @SuppressWarnings({"TryFinallyCanBeTryWithResources", "SameReturnValue"})
    private static boolean writePalette(Resource<Palette> paletteResource,
                                        OutputStream paletteStream) {
        SerializablePalette serializablePalette = new SerializablePalette(paletteResource.get());

        try {
            // The ObjectOutputStream is never closed here, so the caller's stream stays open.
            ObjectOutputStream oos = new ObjectOutputStream(paletteStream);
            oos.writeObject(serializablePalette);
            // Flushing pushes the buffered block data into the caller's stream before true is
            // returned.
            oos.flush();
            return true;
        } catch (IOException e) {
            // A write failure is reported as false rather than thrown.
            return false;
        }
    }

    @Override
    public final String getId() {
        return PaletteSerializedEncoder.class.getSimpleName();
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public final boolean encode(Resource<Palette> data, OutputStream os) {
        return writePalette(data, os);
    }
}
