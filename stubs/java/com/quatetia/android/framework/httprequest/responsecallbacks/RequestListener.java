/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. What HttpRequest tells of one request, on the main
 * thread: enableProgress(true), onStart, then the answer's "data" or a failure. A progress dialog
 * shows while the request runs if enableProgress left it on and the context is an activity.
 */
package com.quatetia.android.framework.httprequest.responsecallbacks;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.google.gson.JsonElement;

public abstract class RequestListener {
    private boolean mProgressEnabled;
    private ProgressDialog mProgressDialog;

    public void enableProgress(boolean enable) {
        mProgressEnabled = enable;
    }

    public void onStart(Context context, String url) {
        if (mProgressEnabled && context instanceof Activity && !((Activity) context).isFinishing()) {
            mProgressDialog = ProgressDialog.show(context, null, "加载中...", true);
        }
    }

    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }

    /** the answer's "data" (JsonNull when it has none) */
    public abstract void onResponseData(JsonElement data);

    /** called before the answer is handed on */
    public void closeProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
    }
}
