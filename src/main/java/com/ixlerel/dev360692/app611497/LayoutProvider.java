/*
 * Contract for objects that hand out a layout resource id.
 */
package com.ixlerel.dev360692.app611497;

@SuppressWarnings("unused")
public interface LayoutProvider {
    int getLayoutId();
}
