/*
 * Checks that Md5.hash returns the MD5 digest as uppercase hex, for a plain string, the empty
 * string and one with multi-byte characters.
 */
package com.quavelia.shop.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Md5Test {
    @Test
    public void hashesAsUppercaseHex() {
        // This value is also the user_password that Shoppers.login stores for the password
        // "123456".
        assertEquals("E10ADC3949BA59ABBE56E057F20F883E", new Md5().hash("123456"));
        assertEquals("D41D8CD98F00B204E9800998ECF8427E", new Md5().hash(""));
        // every byte of a multi-byte character is hashed
        assertEquals("D18902DD4CC8DF459A9E769DC749888D", new Md5().hash("密码123"));
    }
}
