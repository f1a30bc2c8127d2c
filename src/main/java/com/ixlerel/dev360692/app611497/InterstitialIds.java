/*
 * Holds one int constant, NO_OP, whose value is zero.
 */
package com.ixlerel.dev360692.app611497;

public final class InterstitialIds {
    public static final int NO_OP = 0;
}
