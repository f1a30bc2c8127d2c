package com.ixlerel.dev360692.app611497;

import android.graphics.Bitmap;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

@SuppressWarnings("FieldCanBeLocal")
public class PaletteStreamDecoder implements ResourceDecoder<InputStream, android.support.v7.d.b> {
    private final ResourceDecoder<InputStream, android.support.v7.d.b> paletteDecoder;
    private final ResourceDecoder<InputStream, Bitmap> bitmapDecoder;

    public PaletteStreamDecoder(ResourceDecoder<InputStream, android.support.v7.d.b> paletteDecoder,
                                ResourceDecoder<InputStream, Bitmap> bitmapDecoder) {
        this.paletteDecoder = paletteDecoder;
        this.bitmapDecoder = bitmapDecoder;
    }

    private Resource<android.support.v7.d.b> decodeStream(
            InputStream stream, int width, int height) throws IOException {
        // Peek at the first byte to find the magic header
        if (!stream.markSupported()) {
            stream = new BufferedInputStream(stream);
        }
        if (!stream.markSupported()) {
            throw new IllegalArgumentException("Cannot peek");
        }
        stream.mark(1);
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
            android.support.v7.d.b palette = new android.support.v7.d.b.a(bitmapResource.get()).a()
                    .a(PaletteTargets.FIRST)
                    .a(PaletteTargets.SECOND)
                    .a(PaletteTargets.THIRD)
                    .a(PaletteTargets.FOURTH)
                    .a(PaletteTargets.FIFTH)
                    .a(PaletteTargets.SIXTH)
                    .a(PaletteTargets.SEVENTH)
                    .a(PaletteTargets.EIGHTH)
                    .b();

            if (Collections.unmodifiableList(palette.a).isEmpty()) {
                // No swatches found: build again without the builder's filters
                android.support.v7.d.b.a builder = new android.support.v7.d.b.a(bitmapResource.get()).a()
                        .a(PaletteTargets.FIRST)
                        .a(PaletteTargets.SECOND)
                        .a(PaletteTargets.THIRD)
                        .a(PaletteTargets.FOURTH)
                        .a(PaletteTargets.FIFTH)
                        .a(PaletteTargets.SIXTH)
                        .a(PaletteTargets.SEVENTH)
                        .a(PaletteTargets.EIGHTH);
                builder.a.clear();
                palette = builder.b();
            }
            return new SimpleResource<>(palette);
        } finally {
            bitmapResource.recycle();
        }
    }

    @Override
    public final Resource<android.support.v7.d.b> decode(InputStream source, int width, int height) throws IOException {
        return decodeStream(source, width, height);
    }

    @Override
    public final String getId() {
        return PaletteStreamDecoder.class.getSimpleName();
    }
}
