/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. Reads a list answer: the "data" of the response rule
 * (see HttpRequest) is either a JSON array of items, or a page {"items": [...], "has_more": bool}.
 * Text that is no such JSON gives no data.
 */
package com.quatetia.android.framework.httprequest;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class ResponseParser<T> {
    private static final Gson GSON = new Gson();
    private final Class<T> mClass;
    private List<T> mData;
    private boolean mHasMore;

    public ResponseParser(Class<T> clazz) {
        mClass = clazz;
    }

    public void setJsonString(String json) {
        mData = null;
        mHasMore = false;
        try {
            JsonElement element = new JsonParser().parse(json == null ? "" : json);
            JsonArray items = null;
            if (element.isJsonArray()) {
                items = element.getAsJsonArray();
            } else if (element.isJsonObject()) {
                JsonObject page = element.getAsJsonObject();
                items = page.getAsJsonArray("items");
                mHasMore = page.has("has_more") && page.get("has_more").getAsBoolean();
            }
            if (items != null) {
                List<T> list = new ArrayList<>();
                for (JsonElement item : items) {
                    list.add(GSON.fromJson(item, mClass));
                }
                mData = list;
            }
        } catch (RuntimeException e) {
            mData = null;
            mHasMore = false;
        }
    }

    public List<T> getData() {
        return mData;
    }

    public boolean hasMore() {
        return mHasMore;
    }
}
