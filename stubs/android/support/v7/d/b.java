// Stand-in for the shrunk Palette and its builder: hands on to palette-v7's android.support.v7.graphics.Palette.
package android.support.v7.d;

import android.graphics.Bitmap;
import android.support.v7.graphics.Palette;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class b {
    /** The swatches. */
    public final List<Palette.Swatch> a;
    /** The targets, in the order they were added. */
    public final List<c> b;
    private final Map<c, Palette.Swatch> selected;

    private b(List<Palette.Swatch> swatches, List<c> targets, Map<c, Palette.Swatch> selected) {
        this.a = swatches;
        this.b = targets;
        this.selected = selected;
    }

    /** The swatch picked for a target, or null. */
    public Palette.Swatch a(c target) {
        return selected.get(target);
    }

    public static final class a {
        /** The filters; it starts with the library's default filter. */
        public final List<Palette.Filter> a = new ArrayList<>(Collections.singletonList(defaultFilter()));
        private final Palette.Builder builder;
        private final List<c> targets = new ArrayList<>(Arrays.asList(c.a, c.b, c.c, c.d, c.e, c.f));

        public a(Bitmap bitmap) {
            this.builder = new Palette.Builder(bitmap);
        }

        public a(List<Palette.Swatch> swatches) {
            this.builder = new Palette.Builder(swatches);
        }

        /** Clears the targets. */
        public a a() {
            targets.clear();
            return this;
        }

        public a a(c target) {
            targets.add(target);
            return this;
        }

        /** Generates the palette. */
        public b b() {
            builder.clearFilters().clearTargets();
            for (Palette.Filter filter : a) {
                builder.addFilter(filter);
            }
            List<android.support.v7.graphics.Target> libraryTargets = new ArrayList<>();
            for (c target : targets) {
                android.support.v7.graphics.Target libraryTarget = target.target();
                libraryTargets.add(libraryTarget);
                builder.addTarget(libraryTarget);
            }
            Palette palette = builder.generate();
            Map<c, Palette.Swatch> selected = new HashMap<>();
            for (int n = 0; n < targets.size(); n++) {
                selected.put(targets.get(n), palette.getSwatchForTarget(libraryTargets.get(n)));
            }
            return new b(palette.getSwatches(), new ArrayList<>(targets), selected);
        }

        private static Palette.Filter defaultFilter() {
            try {
                Field field = Palette.class.getDeclaredField("DEFAULT_FILTER");
                field.setAccessible(true);
                return (Palette.Filter) field.get(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
