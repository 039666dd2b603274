/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. Requests on OkHttp. The response rule, the same as
 * the stand-in server's (stubs/server): every answer is a JSON object
 *     {"code": 0, "msg": "...", "data": ...}
 * where code 0 is success and "data" the payload; any other code is a failure whose "msg" is
 * shown to the user as it is. Callbacks run on the main thread.
 */
package com.quatetia.android.framework.httprequest;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatetia.android.framework.httprequest.responsecallbacks.RequestListener;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpRequest implements IHttpRequest {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context mContext;

    public HttpRequest(Context context) {
        mContext = context;
    }

    @Override
    public void get(String url, UrlParams params, RequestListener listener) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> param : params.asMap().entrySet()) {
                builder.addQueryParameter(param.getKey(), param.getValue());
            }
        }
        send(new Request.Builder().url(builder.build()).get(), url, listener);
    }

    @Override
    public void post(String url, JSONObject body, RequestListener listener) {
        send(new Request.Builder().url(url).post(RequestBody.create(JSON, body.toString())), url, listener);
    }

    @Override
    public void put(String url, JSONObject body, RequestListener listener) {
        send(new Request.Builder().url(url).put(RequestBody.create(JSON, body.toString())), url, listener);
    }

    /** lets a subclass add what every request carries, such as a header */
    protected void prepareRequest(Request.Builder builder) {
    }

    private void send(Request.Builder builder, String url, final RequestListener listener) {
        listener.enableProgress(true);
        listener.onStart(mContext, url);
        prepareRequest(builder);
        CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(listener, e, -1, "网络连接失败，请稍后再试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() == null ? "" : response.body().string();
                JsonObject answer;
                try {
                    answer = new JsonParser().parse(text).getAsJsonObject();
                } catch (RuntimeException e) {
                    fail(listener, e, response.code(), response.isSuccessful() ? "数据解析错误" : "请求失败(" + response.code() + ")");
                    return;
                }
                int code = answer.has("code") ? answer.get("code").getAsInt() : response.code();
                if (code != 0) {
                    fail(listener, null, code, answer.has("msg") ? answer.get("msg").getAsString() : "请求失败(" + code + ")");
                    return;
                }
                final JsonElement data = answer.has("data") ? answer.get("data") : JsonNull.INSTANCE;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.closeProgressDialog();
                        listener.onResponseData(data);
                    }
                });
            }
        });
    }

    private static void fail(final RequestListener listener, final Throwable t, final int code, final String msg) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.closeProgressDialog();
                listener.onFailure(t, code, msg);
            }
        });
    }
}
