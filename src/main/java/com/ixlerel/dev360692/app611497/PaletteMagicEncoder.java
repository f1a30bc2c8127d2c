package com.ixlerel.dev360692.app611497;

import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;
import java.io.OutputStream;

@SuppressWarnings("FieldCanBeLocal")
public class PaletteMagicEncoder implements ResourceEncoder<android.support.v7.d.b> {
    private final ResourceEncoder<android.support.v7.d.b> paletteEncoder;

    public PaletteMagicEncoder(ResourceEncoder<android.support.v7.d.b> paletteEncoder) {
        this.paletteEncoder = paletteEncoder;
    }

    private boolean encodeWithMagic(
            Resource<android.support.v7.d.b> paletteResource,
            OutputStream paletteStream) {
        try {
            // Write magic
            paletteStream.write(0);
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
    public final boolean encode(Resource<android.support.v7.d.b> data, OutputStream os) {
        return encodeWithMagic(data, os);
    }
}
