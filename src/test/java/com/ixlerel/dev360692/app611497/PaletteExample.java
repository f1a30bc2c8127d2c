/*
 * A runnable example whose targets array, decoder() and size() PaletteTest also uses. A single
 * stream decoder reads both PNG images and cache entries. The run goes from image to palette, from
 * palette to a cache file, and from the cache file back to a palette delivered to a PaletteTarget.
 */
package com.ixlerel.dev360692.app611497;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.graphics.Palette;
import android.view.View;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Does Glide's part for the palette plug-ins, and no more:
 * mvn -q test -Dtest=PaletteExample -Dimage=path/to/picture.png
 * Decodes the image to a palette, writes its cache entry to target/palette.cache, decodes that
 * and hands the result to a PaletteTarget.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaletteExample {
    /**
     * Order matters: index n is the lightness band n/8 to (n+1)/8, and both print's names and
     * PaletteTest's expected array rely on it.
     */
    static final android.support.v7.graphics.Target[] TARGETS = {PaletteTargets.FIRST, PaletteTargets.SECOND,
            PaletteTargets.THIRD, PaletteTargets.FOURTH, PaletteTargets.FIFTH, PaletteTargets.SIXTH,
            PaletteTargets.SEVENTH, PaletteTargets.EIGHTH};

    /** The bitmap decoder that Glide would give, through BitmapFactory. */
    static final class BitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
        /**
         * Width and height are ignored, so the image always decodes at its full size.
         */
        @Override
        public Resource<Bitmap> decode(InputStream source, int width, int height) throws IOException {
            Bitmap bitmap = BitmapFactory.decodeStream(source);
            // BitmapFactory.decodeStream gives null for data it cannot decode instead of throwing,
            // so this turns that case into the IOException callers expect.
            if (bitmap == null) {
                throw new IOException("Cannot decode the image");
            }
            return new SimpleResource<>(bitmap);
        }

        @Override
        public String getId() {
            // A fixed id: every instance reports the same class name.
            return BitmapDecoder.class.getSimpleName();
        }
    }

    static PaletteStreamDecoder decoder() {
        // The test and the example both build their decoder here, so they share one configuration.
        return new PaletteStreamDecoder(new PaletteSerializedDecoder(), new BitmapDecoder());
    }

    @Test
    public void run() throws Exception {
        PaletteStreamDecoder decoder = decoder();
        Resource<Palette> decoded;
        // Needs -Dimage; without it getProperty returns null and the FileInputStream constructor
        // throws NullPointerException.
        try (InputStream image = new FileInputStream(System.getProperty("image"))) {
            // SIZE_ORIGINAL for both sides asks for the image at its own dimensions.
            decoded = decoder.decode(image, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        }
        print("From the image:", decoded.get());

        // The relative path needs a target folder in the working directory, which a Maven build
        // creates.
        try (OutputStream cache = new FileOutputStream("target/palette.cache")) {
            boolean written = new PaletteMagicEncoder(new PaletteSerializedEncoder()).encode(decoded, cache);
            System.out.println("Cache entry written to target/palette.cache: " + written);
        }

        PaletteTarget target = new PaletteTarget(new PaletteListener() {
            @Override
            public void onPaletteReady(Palette palette) {
                print("From the cache, delivered to the PaletteTarget's listener:", palette);
            }

            @Override
            public void onPaletteReady(Palette palette, View view, int pos) {
                onPaletteReady(palette);
            }
        });
        // The size is requested before decoding, the same order Glide follows before a load.
        int[] size = size(target);
        try (InputStream cache = new FileInputStream("target/palette.cache")) {
            // Passes null for the transition, since none is used.
            target.onResourceReady(decoder.decode(cache, size[0], size[1]).get(), null);
        }
    }

    /** Asks the target for its size, as Glide does before it loads. */
    static int[] size(PaletteTarget target) {
        // An array carries the values out of the anonymous callback, which can only capture
        // effectively final locals. If getSize answered later rather than at once, zeros would be
        // returned.
        final int[] size = new int[2];
        target.getSize(new SizeReadyCallback() {
            @Override
            public void onSizeReady(int width, int height) {
                size[0] = width;
                size[1] = height;
            }
        });
        return size;
    }

    private static void print(String title, Palette palette) {
        System.out.println(title + " " + palette.getSwatches().size() + " swatches");
        String[] names = {"FIRST", "SECOND", "THIRD", "FOURTH", "FIFTH", "SIXTH", "SEVENTH", "EIGHTH"};
        for (int n = 0; n < TARGETS.length; n++) {
            Palette.Swatch swatch = palette.getSwatchForTarget(TARGETS[n]);
            // Masking with 0xFFFFFF drops the alpha so %06X prints six hex digits: 0xFFF80000
            // prints as #F80000.
            System.out.println("  " + names[n] + ": " + (swatch == null ? "none"
                    : String.format("#%06X, population %d", swatch.getRgb() & 0xFFFFFF, swatch.getPopulation())));
        }
    }
}
