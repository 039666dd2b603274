/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. Gson in one call.
 */
package com.quatetia.android.frameworkbase.utils;

import com.google.gson.Gson;

public class GsonUtils {
    public static String object2String(Object object) {
        return new Gson().toJson(object);
    }
}
