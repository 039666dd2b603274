/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. The requests the app makes: GET with query
 * parameters, POST and PUT with a JSON body.
 */
package com.quatetia.android.framework.httprequest;

import com.quatetia.android.framework.httprequest.responsecallbacks.RequestListener;

import org.json.JSONObject;

public interface IHttpRequest {
    void get(String url, UrlParams params, RequestListener listener);

    void post(String url, JSONObject body, RequestListener listener);

    void put(String url, JSONObject body, RequestListener listener);
}
