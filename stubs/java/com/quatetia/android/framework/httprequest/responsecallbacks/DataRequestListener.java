/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. Hands on one object parsed from the answer's "data"
 * with Gson: a String is the data's text (a JSON string unwrapped), Object is Gson's generic form.
 */
package com.quatetia.android.framework.httprequest.responsecallbacks;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

public class DataRequestListener<T> extends RequestListener {
    private static final Gson GSON = new Gson();
    private final Class<T> mClass;

    public DataRequestListener(Class<T> clazz) {
        mClass = clazz;
    }

    public void onSuccess(T data) {
    }

    @Override
    public void onResponseData(JsonElement data) {
        T value;
        try {
            if (mClass == String.class) {
                value = mClass.cast(data.isJsonNull() ? null
                        : data.isJsonPrimitive() ? data.getAsString() : data.toString());
            } else {
                value = GSON.fromJson(data, mClass);
            }
        } catch (JsonParseException e) {
            onFailure(e, -1, "数据解析错误");
            return;
        }
        onSuccess(value);
    }
}
