/*
 * Glide decoder that accepts either a stored palette or raw image data, and chooses by peeking at
 * the first byte. A zero, as written by PaletteMagicEncoder, sends the rest of the stream to the
 * palette decoder. Anything else is decoded as a bitmap, and a palette is generated from it with
 * the eight PaletteTargets, retrying without filters if no swatches come out.
 */
package com.ixlerel.dev360692.app611497;

import android.graphics.Bitmap;

import android.support.v7.graphics.Palette;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

@SuppressWarnings("FieldCanBeLocal")
public class PaletteStreamDecoder implements ResourceDecoder<InputStream, Palette> {
    private final ResourceDecoder<InputStream, Palette> paletteDecoder;
    private final ResourceDecoder<InputStream, Bitmap> bitmapDecoder;

    public PaletteStreamDecoder(ResourceDecoder<InputStream, Palette> paletteDecoder,
                                ResourceDecoder<InputStream, Bitmap> bitmapDecoder) {
        this.paletteDecoder = paletteDecoder;
        this.bitmapDecoder = bitmapDecoder;
    }

    private Resource<Palette> decodeStream(
            InputStream stream, int width, int height) throws IOException {
        // Peek at the first byte to find the magic header
        if (!stream.markSupported()) {
            // Wrapping in BufferedInputStream gives mark/reset support, so the first byte can be
            // read and then put back.
            stream = new BufferedInputStream(stream);
        }
        if (!stream.markSupported()) {
            throw new IllegalArgumentException("Cannot peek");
        }
        // A read limit of 1 is enough, since only one byte is read before the reset.
        stream.mark(1);
        // End of stream reads as -1, which is not 0, so an empty stream goes to the bitmap
        // decoder.
        boolean isImageData = stream.read() != 0;
        stream.reset();
        if (!isImageData) {
            // A leading zero byte marks a serialized palette
            int magic = stream.read();
            if (magic != 0) {
                throw new IOException("Cannot read palette magic.");
            }
            return this.paletteDecoder.decode(stream, width, height);
        }

        // Otherwise decode the bitmap and extract its palette
        final Resource<Bitmap> bitmapResource
                = this.bitmapDecoder.decode(stream, width, height);
        try {
            // clearTargets drops the builder's default targets, so the palette resolves exactly
            // the eight PaletteTargets, all of which SerializablePalette can store by key.
            Palette palette = new Palette.Builder(bitmapResource.get()).clearTargets()
                    .addTarget(PaletteTargets.FIRST)
                    .addTarget(PaletteTargets.SECOND)
                    .addTarget(PaletteTargets.THIRD)
                    .addTarget(PaletteTargets.FOURTH)
                    .addTarget(PaletteTargets.FIFTH)
                    .addTarget(PaletteTargets.SIXTH)
                    .addTarget(PaletteTargets.SEVENTH)
                    .addTarget(PaletteTargets.EIGHTH)
                    .generate();

            if (palette.getSwatches().isEmpty()) {
                // No swatches found: build again without the builder's filters
                Palette.Builder builder = new Palette.Builder(bitmapResource.get()).clearTargets()
                        .addTarget(PaletteTargets.FIRST)
                        .addTarget(PaletteTargets.SECOND)
                        .addTarget(PaletteTargets.THIRD)
                        .addTarget(PaletteTargets.FOURTH)
                        .addTarget(PaletteTargets.FIFTH)
                        .addTarget(PaletteTargets.SIXTH)
                        .addTarget(PaletteTargets.SEVENTH)
                        .addTarget(PaletteTargets.EIGHTH);
                // For example, an image made only of near-black pixels can have every colour
                // rejected by the default filter and end up with no swatches.
                builder.clearFilters();
                palette = builder.generate();
            }
            return new SimpleResource<>(palette);
        } finally {
            // The bitmap is recycled once generation finishes or throws; the palette keeps only
            // colours, not the bitmap.
            bitmapResource.recycle();
        }
    }

    @Override
    public final Resource<Palette> decode(InputStream source, int width, int height) throws IOException {
        return decodeStream(source, width, height);
    }

    @Override
    public final String getId() {
        return PaletteStreamDecoder.class.getSimpleName();
    }
}
