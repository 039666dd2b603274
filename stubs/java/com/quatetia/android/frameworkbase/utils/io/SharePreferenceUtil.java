/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. Values kept in a named SharedPreferences file.
 */
package com.quatetia.android.frameworkbase.utils.io;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferenceUtil {
    private static SharedPreferences file(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static void saveString(Context context, String file, String key, String value) {
        file(context, file).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String file, String key) {
        return file(context, file).getString(key, null);
    }

    public static void saveBoolean(Context context, String file, String key, boolean value) {
        file(context, file).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String file, String key, boolean def) {
        return file(context, file).getBoolean(key, def);
    }

    public static boolean getBoolean(Context context, String file, String key) {
        return getBoolean(context, file, key, false);
    }

    public static void saveInt(Context context, String file, String key, int value) {
        file(context, file).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String file, String key) {
        return file(context, file).getInt(key, 0);
    }
}
