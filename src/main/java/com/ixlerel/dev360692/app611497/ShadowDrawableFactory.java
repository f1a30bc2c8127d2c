/*
 * Builds a gradient drawable in a single colour whose alpha rises from zero at the top to the
 * colour's own alpha at the bottom. It caches the drawable in an LRU cache under a fixed key and
 * hands out copies.
 */
package com.ixlerel.dev360692.app611497;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.LruCache;

public final class ShadowDrawableFactory {
    private static final LruCache<Integer, Drawable> drawableCache = new LruCache<>(10);

    public static Drawable getPlaceholderDrawable() {
        Drawable drawable = drawableCache.get(0xa50001c4);
        if (drawable != null) {
            // Each caller gets a new drawable built from the cached one's constant state, never
            // the cached instance itself.
            return drawable.getConstantState().newDrawable();
        }

        final int numStops = 12;
        PaintDrawable gradientDrawable = new PaintDrawable();
        gradientDrawable.setShape(new RectShape());

        int color = 0xe5000000;
        // LinearGradient needs at least two colours, hence the floor of 2.
        int[] colors = new int[Math.max(numStops, 2)];
        float n = 1.0f * (numStops - 1);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        int a = Color.alpha(color);
        // Alpha ramps up along a cubic curve from top to bottom
        for (int i = 0; i < colors.length; i++) {
            // With 12 stops n is 11: stop 0 has alpha 0, stop 11 has full alpha, and stop 6 gets
            // (6/11)^3, about 0.16 of it.
            float power = i / n;
            float power1 = (float) Math.pow(power, 3);
            float scale = Math.max(0f, Math.min(1f, power1));
            int a1 = (int) (a * scale);
            colors[i] = Color.argb(a1, r, g, b);
        }
        gradientDrawable.setShaderFactory(new ShapeDrawable.ShaderFactory() {
            final float startX = 0f;
            final float startY = 0f;
            final float endX = 0f;
            final float endY = 1f;

            @Override
            public Shader resize(int width, int height) {
                // The relative coordinates are scaled on every resize, so the ramp always spans
                // the drawable's full height. Null positions spread the stops evenly.
                return new LinearGradient(startX * width, startY * height,
                        endX * width, endY * height,
                        colors, null, Shader.TileMode.CLAMP);
            }
        });
        drawableCache.put(0xa50001c4, gradientDrawable);
        return gradientDrawable.getConstantState().newDrawable();
    }
}
