/*
 * Gives the two menu resources the consecutive int IDs 2131623936 and 2131623937.
 */
package com.quavelia.shop;

public final class R$menu {
    public static final int menu_main = 2131623936;
    public static final int menu_shop = 2131623937;

    public R$menu() {
    }
}
