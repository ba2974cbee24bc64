package com.quavelia.shop.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

	public static Map toMap(JSONObject json) throws JSONException {
		Map map = new HashMap();
		for (Iterator it = json.keys(); it.hasNext();) {
			String key = (String) it.next();
			map.put(key, json.getString(key));
		}
		return map;
	}

	public static Map parseMap(JSONObject json) throws JSONException { return toMap(json); }

	private static List list(JSONArray array) throws JSONException {
		List list = new ArrayList();
		for (int i = 0; i < array.length(); i++) {
			Object item = array.get(i);
			list.add(item instanceof JSONObject ? toMap((JSONObject) item) : array.getString(i));
		}
		return list;
	}

	public static <T extends Map> List<T> toList(JSONArray array) throws JSONException { return list(array); }

	public static <T extends Map> List<T> toMapList(JSONArray array) throws JSONException { return list(array); }

	public static <T extends Map> List<T> getList(String key, JSONObject json) throws JSONException {
		return list(json.getJSONArray(key));
	}

	public static <T extends Map> List<T> toList(String key, JSONObject json) throws JSONException { return getList(key, json); }

	public static <T extends Map> List<T> parseList(String key, JSONObject json) throws JSONException { return getList(key, json); }

	public static <T extends Map> List<T> getMapList(String key, JSONObject json) throws JSONException { return getList(key, json); }

	public static <T> List<T> parseList(String text) throws JSONException {
		return list(new JSONArray(text));
	}

	public static List<String> parseStringList(String text) throws JSONException { return parseList(text); }

	public static <T extends Map> List<T> parseMapList(String text) throws JSONException { return parseList(text); }

	public static String getString(JSONObject json, String key) throws JSONException { return json.getString(key); }
}
