/*
 * Supplies one fixed layout resource id, group_list_bubble_dest_title_01, through the
 * LayoutProvider interface.
 */
package com.ixlerel.dev360692.app611497;

public final class BubbleLayoutProvider implements LayoutProvider {
    protected final int layoutId;

    public BubbleLayoutProvider() {
        this.layoutId = R.layout.group_list_bubble_dest_title_01;
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }
}
