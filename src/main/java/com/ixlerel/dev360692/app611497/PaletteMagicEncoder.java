package com.ixlerel.dev360692.app611497;

import java.io.IOException;
import java.io.OutputStream;

@SuppressWarnings("FieldCanBeLocal")
public class PaletteMagicEncoder implements com.bumptech.glide.load.f {
    private final com.bumptech.glide.load.f<android.support.v7.d.b> paletteEncoder;

    public PaletteMagicEncoder(com.bumptech.glide.load.f<android.support.v7.d.b> paletteEncoder) {
        this.paletteEncoder = paletteEncoder;
    }

    private boolean encodeWithMagic(
            com.bumptech.glide.load.b.l<android.support.v7.d.b> paletteResource,
            OutputStream paletteStream) {
        try {
            // Write magic
            paletteStream.write(0);
            return this.paletteEncoder.a(paletteResource, paletteStream);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public final String a() {
        return PaletteMagicEncoder.class.getSimpleName();
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public final boolean a(Object data, OutputStream os) {
        return encodeWithMagic((com.bumptech.glide.load.b.l) data, os);
    }
}
