package com.driver.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.driver.model.LoginRes;
import com.google.gson.Gson;

/**
 * The app's saved values (one SharedPreferences file). A missing string reads as "", a missing
 * flag as false. The session is kept as JSON under "session".
 */
public class AppPref {

    private static final String FILE = "driver_pref";
    private static final String SESSION = "session";
    private final SharedPreferences pref;

    private AppPref(Context context) {
        pref = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * A light wrapper; the system caches the file, so a new wrapper per call always sees the
     * current Application's values.
     */
    public static AppPref getInstance(Context context) {
        return new AppPref(context);
    }

    public void set(String key, String value) {
        pref.edit().putString(key, value).apply();
    }

    public void set(String key, boolean value) {
        pref.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return pref.getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return pref.getString(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return pref.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return pref.getBoolean(key, defaultValue);
    }

    public boolean contains(String key) {
        return pref.contains(key);
    }

    public void setSession(LoginRes.AppSession session) {
        set(SESSION, new Gson().toJson(session));
    }

    /**
     * Null when no session was saved.
     */
    public LoginRes.AppSession getSession() {
        return new Gson().fromJson(getString(SESSION), LoginRes.AppSession.class);
    }

    /**
     * Removes every saved value (session, token, login flags); used by logout.
     */
    public void clear() {
        pref.edit().clear().apply();
    }
}
