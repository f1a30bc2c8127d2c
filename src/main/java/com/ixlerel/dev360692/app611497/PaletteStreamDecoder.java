package com.ixlerel.dev360692.app611497;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.c_2;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

@SuppressWarnings("FieldCanBeLocal")
public class PaletteStreamDecoder implements com.bumptech.glide.load.e {
    private final com.bumptech.glide.load.e<InputStream, android.support.v7.d.b> paletteDecoder;
    private final com.bumptech.glide.load.e<InputStream, Bitmap> bitmapDecoder;

    public PaletteStreamDecoder(com.bumptech.glide.load.e<InputStream, android.support.v7.d.b> paletteDecoder,
                                com.bumptech.glide.load.e<InputStream, Bitmap> bitmapDecoder) {
        this.paletteDecoder = paletteDecoder;
        this.bitmapDecoder = bitmapDecoder;
    }

    private com.bumptech.glide.load.b.l<android.support.v7.d.b> decodeStream(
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
            return this.paletteDecoder.a(stream, width, height);
        }

        // Otherwise decode the bitmap and extract its palette
        final com.bumptech.glide.load.b.l<Bitmap> bitmapResource
                = this.bitmapDecoder.a(stream, width, height);
        try {
            android.support.v7.d.b palette = new android.support.v7.d.b.a(bitmapResource.a()).a()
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
                android.support.v7.d.b.a builder = new android.support.v7.d.b.a(bitmapResource.a()).a()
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
            return new c_2<>(palette);
        } finally {
            bitmapResource.c();
        }
    }

    @Override
    public final com.bumptech.glide.load.b.l a(Object source, int width, int height) throws IOException {
        return decodeStream((InputStream) source, width, height);
    }

    @Override
    public final String a() {
        return PaletteStreamDecoder.class.getSimpleName();
    }
}
