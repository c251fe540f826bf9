package com.driver.util;

import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Small helpers.
 */
public class Utils {

    public static int dpToPx(DisplayMetrics displayMetrics, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics));
    }
}
