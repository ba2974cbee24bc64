/*
 * Seeds the rows the browse tests rely on: login adds a user row and writes the login and user
 * info to prefs, and moreProducts adds nine category-3 products at most once.
 */
package com.quavelia.shop.browse;

import com.quavelia.shop.prefs.LoginPrefs;
import com.quavelia.shop.prefs.UserInfoPrefs;

import org.robolectric.RuntimeEnvironment;

import stub.server.BackendServer;

/** Test setup: a user in the stand-in's store, logged in on the device as a successful login leaves it. */
final class Shoppers {
    private Shoppers() {
    }

    /**
     * The same id is returned so callers can use it as the user id on favourite and comment rows.
     */
    static String login(String id, String phone) {
        BackendServer.Row user = new BackendServer.Row();
        for (String k : new String[] {"user_mail", "user_qq", "image"}) {
            user.put(k, "");
        }
        user.put("user_id", id);
        user.put("user_name", "用户" + id);
        // This is the uppercase hex that Md5Test expects for "123456", the password saved to
        // LoginPrefs below, so the row matches that login.
        user.put("user_password", "E1DB6F0379E148A24BE84916D1457BD0");
        user.put("user_phone", phone);
        user.put("user_sex", "0");
        user.put("user_score", "0");
        user.put("user_level", "0");
        BackendServer.rows("user").add(user);
        LoginPrefs.saveLogin(RuntimeEnvironment.getApplication(), phone, "123456");
        UserInfoPrefs.saveUserInfo(RuntimeEnvironment.getApplication(), user);
        return id;
    }

    /** Nine more products in category 3 (五金配件), prices 1..9, so its list and a search run over two pages. */
    static void moreProducts() {
        // The check for 测试拉手1 keeps repeated calls from adding the nine products again.
        if (BackendServer.rows("products").stream().anyMatch(p -> "测试拉手1".equals(p.get("products_name")))) {
            return;
        }
        // Builds ids 721..729 with products_price i and products_buy 10·i, so 729 sells most and
        // is the dearest.
        for (int i = 1; i <= 9; i++) {
            BackendServer.Row p = new BackendServer.Row();
            p.put("products_id", "72" + i);
            p.put("products_sortId", "3");
            p.put("products_name", "测试拉手" + i);
            p.put("products_price", i);
            p.put("products_buy", 10 * i);
            p.put("home_image", "/upload/products/72" + i + ".png");
            BackendServer.rows("products").add(p);
        }
    }
}
