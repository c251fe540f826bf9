package com.driver.util;

import android.util.Log;

/**
 * Logcat wrapper; a null message is logged as "null" instead of failing.
 */
public class AppLog {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
