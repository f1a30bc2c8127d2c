/*
 * Round-trip tests for the palette pipeline. They build PNGs of solid colour blocks, decode each
 * to a palette and check which lightness target picks each swatch. Each palette is then encoded to
 * a cache entry and must decode back unchanged. A corrupt entry must fail, and a palette handed to
 * a PaletteTarget must reach its listener.
 */
package com.ixlerel.dev360692.app611497;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.graphics.Palette;
import android.view.View;

import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.request.target.Target;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaletteTest {
    private final PaletteStreamDecoder decoder = PaletteExample.decoder();

    @Test
    public void colourBlocksDecodeToTheirSwatchesAndComeBackFromTheCache() throws IOException {
        // Lightness 0.22, 0.49, 0.61 and 0.74: the second, fourth, fifth and sixth eighths
        int[] colours = {0xFF102060, 0xFFF80000, 0xFF40F840, 0xFFF8F880};
        // Each block is 10 x 10 pixels, which is why every swatch below has a population of 100.
        Palette palette = decode(png(colours));
        // The swatches are compared as sets, because their order is not asserted.
        assertEquals(new HashSet<>(Arrays.asList(new Palette.Swatch(colours[0], 100), new Palette.Swatch(colours[1], 100),
                new Palette.Swatch(colours[2], 100), new Palette.Swatch(colours[3], 100))), new HashSet<>(palette.getSwatches()));
        // Index n pairs with TARGETS[n]: lightness 0.22 falls in 0.125 to 0.25, the second band,
        // so colours[0] sits at index 1.
        Integer[] expected = {null, colours[0], null, colours[1], colours[2], colours[3], null, null};
        for (int n = 0; n < 8; n++) {
            Palette.Swatch swatch = palette.getSwatchForTarget(PaletteExample.TARGETS[n]);
            assertEquals(expected[n], swatch == null ? null : swatch.getRgb());
        }

        ByteArrayOutputStream cache = new ByteArrayOutputStream();
        assertTrue(new PaletteMagicEncoder(new PaletteSerializedEncoder()).encode(new SimpleResource<>(palette), cache));
        // The cache entry starts with a 0 byte, unlike a PNG, which begins with 0x89.
        assertEquals(0, cache.toByteArray()[0]);
        // The same decoder that read the PNG must also read this cache entry.
        Palette cached = decode(cache.toByteArray());
        assertEquals(palette.getSwatches(), cached.getSwatches());
        for (android.support.v7.graphics.Target target : PaletteExample.TARGETS) {
            // Each target must resolve to the same swatch after the round trip, not only the
            // swatch list match.
            assertEquals(palette.getSwatchForTarget(target), cached.getSwatchForTarget(target));
        }
    }

    @Test
    public void anAllBlackImageStillYieldsSwatches() throws IOException {
        // The default filter drops black; the second build runs without filters
        Palette palette = decode(png(new int[]{Color.BLACK}));
        // The single black swatch, population 100, proves the result is not empty.
        assertEquals(Arrays.asList(new Palette.Swatch(Color.BLACK, 100)), palette.getSwatches());
    }

    @Test
    public void aBrokenCacheEntryFailsAndADecodedPaletteReachesTheTargetsListener() throws IOException {
        // Four bytes that start like a cache entry but hold no valid palette must raise
        // IOException.
        assertThrows(IOException.class, () -> decode(new byte[]{0, 1, 2, 3}));

        Palette palette = decode(png(new int[]{0xFFF80000}));
        final Palette[] delivered = new Palette[1];
        PaletteTarget target = new PaletteTarget(new PaletteListener() {
            @Override
            public void onPaletteReady(Palette palette) {
                delivered[0] = palette;
            }

            @Override
            public void onPaletteReady(Palette palette, View view, int pos) {
            }
        });
        // The target reports SIZE_ORIGINAL for both sides, and does so at once.
        assertArrayEquals(new int[]{Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL}, PaletteExample.size(target));
        // The one-argument callback must receive the very same palette instance.
        target.onResourceReady(palette, null);
        assertSame(palette, delivered[0]);
    }

    private Palette decode(byte[] data) throws IOException {
        return decoder.decode(new ByteArrayInputStream(data), Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
    }

    /** A PNG of 10 x 10 blocks, one for each colour. */
    private static byte[] png(int[] colours) {
        // The image is 10 pixels wide per colour and 10 high, so four colours give 40 x 10.
        Bitmap bitmap = Bitmap.createBitmap(10 * colours.length, 10, Bitmap.Config.ARGB_8888);
        for (int n = 0; n < colours.length; n++) {
            for (int x = 0; x < 10; x++) {
                for (int y = 0; y < 10; y++) {
                    bitmap.setPixel(10 * n + x, y, colours[n]);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so every pixel keeps its exact colour; the quality of 100 has no effect
        // on PNG.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
