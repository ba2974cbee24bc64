/*
 * Gives Gson the HashMap target type for the error bodies parsed by ErrorMessages.
 */
package com.quavelia.shop.util;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

final class HashMapTypeToken extends TypeToken<HashMap> {
    
}
