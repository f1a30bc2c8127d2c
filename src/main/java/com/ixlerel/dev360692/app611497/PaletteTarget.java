/*
 * Glide target that receives a decoded Palette instead of a drawable and forwards it to a
 * PaletteListener through the one-argument onPaletteReady.
 */
package com.ixlerel.dev360692.app611497;

import android.graphics.drawable.Drawable;

import android.support.v7.graphics.Palette;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.util.Util;

public final class PaletteTarget extends BaseTarget<Palette> {
    private final int width;
    private final int height;
    /**
     * This field is non-final and visible in the package; when it is null, an arriving palette is
     * dropped.
     */
    PaletteListener listener;

    public PaletteTarget(PaletteListener listener) {
        // SIZE_ORIGINAL on both sides asks Glide for the resource at its own size rather than a
        // view's size.
        this(listener, SIZE_ORIGINAL, SIZE_ORIGINAL);
    }

    private PaletteTarget(PaletteListener listener, int width, int height) {
        this.listener = listener;
        this.width = width;
        this.height = height;
    }

    @SuppressWarnings("Range")
    @Override
    public final void getSize(SizeReadyCallback cb) {
        // Util.isValidDimensions accepts SIZE_ORIGINAL, so the size set by the public constructor
        // always passes and the callback fires at once.
        if (!Util.isValidDimensions(width, height)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or"
                    + " Target#SIZE_ORIGINAL, but given width: " + width
                    + " and height: " + height
                    + ", either provide dimensions in the constructor or call override()");
        }
        cb.onSizeReady(width, height);
    }

    /**
     * Load start and load failure only fall through to BaseTarget; no listener call is made for
     * either.
     */
    @Override
    public final void onLoadFailed(Exception e, Drawable errorDrawable) {
        super.onLoadFailed(e, errorDrawable);
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
    }

    @Override
    public final void onResourceReady(Palette palette,
                                      GlideAnimation<? super Palette> glideAnimation) {
        if (listener != null) {
            listener.onPaletteReady(palette);
        }
    }
}
