/*
 * Static helpers reading the context's display metrics: screen width and height in pixels, and dp
 * scaled by density.
 */
package com.norrenia.core.common.Util;

import android.content.Context;

/**
 * Screen sizes and dp conversion, all in pixels.
 */
public class Util {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 3dp at density 1.5 gives 4.5 +
        // 0.5, so 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
