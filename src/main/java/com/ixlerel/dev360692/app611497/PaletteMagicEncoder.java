/*
 * Glide encoder that writes a single zero byte before whatever the wrapped palette encoder writes.
 * PaletteStreamDecoder peeks at that first byte to tell a stored palette from image bytes.
 * ObjectOutputStream's own header starts with a non-zero byte, so without this marker the stored
 * palette would be taken for image data.
 */
package com.ixlerel.dev360692.app611497;

import android.support.v7.graphics.Palette;

import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;
import java.io.OutputStream;

@SuppressWarnings("FieldCanBeLocal")
public class PaletteMagicEncoder implements ResourceEncoder<Palette> {
    private final ResourceEncoder<Palette> paletteEncoder;

    public PaletteMagicEncoder(ResourceEncoder<Palette> paletteEncoder) {
        this.paletteEncoder = paletteEncoder;
    }

    private boolean encodeWithMagic(
            Resource<Palette> paletteResource,
            OutputStream paletteStream) {
        try {
            // Write magic
            paletteStream.write(0);
            // Only the marker write can throw IOException here. If it does, the result is false
            // and the wrapped encoder is never called.
            return this.paletteEncoder.encode(paletteResource, paletteStream);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public final String getId() {
        return PaletteMagicEncoder.class.getSimpleName();
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public final boolean encode(Resource<Palette> data, OutputStream os) {
        return encodeWithMagic(data, os);
    }
}
