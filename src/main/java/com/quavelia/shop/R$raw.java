/*
 * Holds the single raw resource ID, city, as a compile-time int.
 */
package com.quavelia.shop;

public final class R$raw {
    public static final int city = 2131034112;

    public R$raw() {
    }
}
