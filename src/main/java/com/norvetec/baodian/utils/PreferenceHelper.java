package com.norvetec.baodian.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvetec.baodian.entity.AbaseBean;

import java.util.ArrayList;

/**
 * 本地键值存储(SharedPreferences)
 * Every value is kept as text. A value put with a lifetime in seconds is dropped once that time
 * has passed: get returns null for it, as for a key that was never stored.
 */
public class PreferenceHelper {
    private static final String PREFS_NAME = "baodian_prefs";
    /**
     * Holds the deadline (epoch millis) of every value stored with a lifetime, under the same key.
     */
    private static final String DEADLINES_NAME = "baodian_prefs_deadlines";

    private static PreferenceHelper instance;

    private SharedPreferences prefs;
    private SharedPreferences deadlines;
    private Gson gson;

    private PreferenceHelper(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        deadlines = context.getSharedPreferences(DEADLINES_NAME, Context.MODE_PRIVATE);
        gson = new Gson();
    }

    /**
     * Built once from the application context, so any context may be passed.
     */
    public static PreferenceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceHelper(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * The stored text, or null when the key is missing or its lifetime has run out.
     */
    public String get(String key) {
        long deadline = deadlines.getLong(key, 0L);
        if (deadline != 0L && deadline < System.currentTimeMillis()) {
            remove(key);
            return null;
        }
        return prefs.getString(key, null);
    }

    /**
     * Like get, but a missing or expired key reads as "".
     */
    public String getString(String key) {
        String value = get(key);
        return value == null ? "" : value;
    }

    /**
     * Stores value for the given number of seconds.
     */
    public void put(String key, String value, int seconds) {
        deadlines.edit().putLong(key, System.currentTimeMillis() + seconds * 1000L).apply();
        prefs.edit().putString(key, value).apply();
    }

    /**
     * Stores without a lifetime; a lifetime set earlier for this key is dropped.
     */
    public void putString(String key, String value) {
        deadlines.edit().remove(key).apply();
        prefs.edit().putString(key, value).apply();
    }

    /**
     * Stores the list as JSON for the given number of seconds; getAsObject reads it back.
     */
    public void putObject(String key, ArrayList<AbaseBean> value, int seconds) {
        put(key, gson.toJson(value), seconds);
    }

    /**
     * The list stored by putObject, or null when the key is missing or expired.
     */
    public Object getAsObject(String key) {
        String json = get(key);
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, new TypeToken<ArrayList<AbaseBean>>() {
        }.getType());
    }

    public void remove(String key) {
        deadlines.edit().remove(key).apply();
        prefs.edit().remove(key).apply();
    }

    /**
     * Removes every stored key.
     */
    public void clear() {
        deadlines.edit().clear().apply();
        prefs.edit().clear().apply();
    }
}
