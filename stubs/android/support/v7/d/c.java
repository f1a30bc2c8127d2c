// Stand-in for the shrunk palette Target: hands on to palette-v7's android.support.v7.graphics.Target.
package android.support.v7.d;

import android.support.v7.graphics.Target;

public final class c {
    public static final c a = new c(Target.LIGHT_VIBRANT);
    public static final c b = new c(Target.VIBRANT);
    public static final c c = new c(Target.DARK_VIBRANT);
    public static final c d = new c(Target.LIGHT_MUTED);
    public static final c e = new c(Target.MUTED);
    public static final c f = new c(Target.DARK_MUTED);

    /** Saturation {min, target, max}. */
    public final float[] g;
    /** Lightness {min, target, max}. */
    public final float[] h;
    /** Weights {saturation, lightness, population}. */
    public final float[] i;
    public final boolean j;

    public c(float[] saturation, float[] lightness, float[] weights, boolean exclusive) {
        this.g = saturation;
        this.h = lightness;
        this.i = weights;
        this.j = exclusive;
    }

    private c(Target target) {
        this(new float[]{target.getMinimumSaturation(), target.getTargetSaturation(), target.getMaximumSaturation()},
                new float[]{target.getMinimumLightness(), target.getTargetLightness(), target.getMaximumLightness()},
                new float[]{target.getSaturationWeight(), target.getLightnessWeight(), target.getPopulationWeight()},
                target.isExclusive());
    }

    /** A new library target with these values; the library normalizes its weights in place. */
    Target target() {
        return new Target.Builder()
                .setMinimumSaturation(g[0]).setTargetSaturation(g[1]).setMaximumSaturation(g[2])
                .setMinimumLightness(h[0]).setTargetLightness(h[1]).setMaximumLightness(h[2])
                .setSaturationWeight(i[0]).setLightnessWeight(i[1]).setPopulationWeight(i[2])
                .setExclusive(j)
                .build();
    }
}
