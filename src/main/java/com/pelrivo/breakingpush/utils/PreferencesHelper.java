/*
 * Wraps the private "breaking_push" SharedPreferences with typed getters and setters, writes that
 * report changes, and lists and maps kept as JSON text under a single key. Every write goes
 * through apply, so the in-memory value changes at once and the disk write follows in the
 * background. List and map updates read the whole stored value, change it and write all of it
 * back.
 */
package com.pelrivo.breakingpush.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The library's preferences. Lists are stored as JSON arrays, maps as JSON objects.
 */
public class PreferencesHelper {
    private static final String PREFERENCES_NAME = "breaking_push";
    private final SharedPreferences preferences;

    private PreferencesHelper(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Each call makes a new helper, but every helper reads and writes the same named preferences.
     */
    public static PreferencesHelper with(Context context) {
        return new PreferencesHelper(context);
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /**
     * Returns true when the stored value changed.
     */
    public boolean putString(String key, String value) {
        // Writing the same value again is skipped and reported as false, e.g. stored "a" and then
        // putString(key, "a"). A missing key always counts as a change, even when the value is
        // null.
        if (preferences.contains(key) && equals(preferences.getString(key, null), value)) {
            return false;
        }
        preferences.edit().putString(key, value).apply();
        return true;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * Returns true when a value was stored under the key.
     */
    public boolean remove(String key) {
        if (!preferences.contains(key)) {
            return false;
        }
        preferences.edit().remove(key).apply();
        return true;
    }

    public List<String> getListString(String key) {
        List<String> list = new ArrayList<>();
        try {
            // A missing key parses as "[]" and gives an empty list.
            JSONArray array = new JSONArray(preferences.getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            // On bad JSON the list built so far is returned and the error is only logged.
            PushLog.e("PreferencesHelper", "getListString - " + e.getMessage());
        }
        return list;
    }

    private void putList(String key, Collection<?> list) {
        preferences.edit().putString(key, new JSONArray(list).toString()).apply();
    }

    /**
     * Returns true when the value was not in the list yet.
     */
    public boolean addToListString(String key, String value) {
        List<String> list = getListString(key);
        // Keeps the list free of duplicates; nothing is written when the value is already there.
        if (list.contains(value)) {
            return false;
        }
        list.add(value);
        putList(key, list);
        return true;
    }

    public void addAllToListString(String key, List<String> values) {
        List<String> list = getListString(key);
        // Also skips repeats within values: stored ["a"] plus ["a","b","b"] stores ["a","b"]. The
        // list is written back even if nothing was added.
        for (String value : values) {
            if (!list.contains(value)) {
                list.add(value);
            }
        }
        putList(key, list);
    }

    /**
     * Returns true when the value was in the list.
     */
    public boolean removeFromListString(String key, String value) {
        List<String> list = getListString(key);
        // List.remove drops only the first equal entry, which is enough because the add methods
        // never store a duplicate.
        if (!list.remove(value)) {
            return false;
        }
        putList(key, list);
        return true;
    }

    public void removeAllFromListString(String key) {
        // Stores "[]" instead of removing the key.
        putList(key, new ArrayList<String>());
    }

    public ArrayList<Integer> getListInt(String key) {
        ArrayList<Integer> list = new ArrayList<>();
        for (String value : getListString(key)) {
            // Each entry is parsed as a decimal int; a non-numeric entry throws
            // NumberFormatException.
            list.add(Integer.valueOf(value));
        }
        return list;
    }

    public void addToListInt(String key, int value) {
        addToListString(key, String.valueOf(value));
    }

    public void removeFromListInt(String key, int value) {
        removeFromListString(key, String.valueOf(value));
    }

    public Map<String, String> getStringMap(String key) {
        Map<String, String> map = new HashMap<>();
        try {
            // A missing key parses as "{}" and gives an empty map.
            JSONObject object = new JSONObject(preferences.getString(key, "{}"));
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                String field = it.next();
                // A JSON null becomes a Java null value, not the text "null".
                map.put(field, object.isNull(field) ? null : object.getString(field));
            }
        } catch (JSONException e) {
            PushLog.e("PreferencesHelper", "getStringMap - " + e.getMessage());
        }
        return map;
    }

    public void putStringMap(String key, Map<String, String> map) {
        preferences.edit().putString(key, new JSONObject(map).toString()).apply();
    }

    public void updateStringMap(String key, String field, String value) {
        // Rewrites the whole map with the one field set, e.g. {"a":"1"} plus ("b","2") stores
        // {"a":"1","b":"2"}.
        Map<String, String> map = getStringMap(key);
        map.put(field, value);
        putStringMap(key, map);
    }

    private static boolean equals(String a, String b) {
        // Null-safe equality: two nulls are equal, and null never equals a string.
        return a == null ? b == null : a.equals(b);
    }
}
