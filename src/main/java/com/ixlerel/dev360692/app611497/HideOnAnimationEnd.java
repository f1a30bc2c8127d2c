/*
 * Animation listener that hides a view by setting it to GONE when its animation ends, and ignores
 * start and repeat events.
 */
package com.ixlerel.dev360692.app611497;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class HideOnAnimationEnd implements Animation.AnimationListener {
    /**
     * The view is held weakly so a pending animation does not keep it alive. If the view has
     * already been collected, onAnimationEnd does nothing.
     */
    final WeakReference<View> viewRef;
    final int visibility;

    public HideOnAnimationEnd(View view) {
        this.viewRef = new WeakReference<>(view);
        this.visibility = View.GONE;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        View view = viewRef.get();
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
