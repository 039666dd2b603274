/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. The query parameters of a GET, in the order put.
 */
package com.quatetia.android.framework.httprequest;

import java.util.LinkedHashMap;
import java.util.Map;

public class UrlParams {
    private final Map<String, String> mParams = new LinkedHashMap<>();

    public void put(String key, String value) {
        mParams.put(key, value);
    }

    Map<String, String> asMap() {
        return mParams;
    }
}
