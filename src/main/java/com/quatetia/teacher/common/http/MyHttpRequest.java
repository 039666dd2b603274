package com.quatetia.teacher.common.http;

import android.content.Context;
import android.text.TextUtils;

import com.quatetia.android.framework.httprequest.HttpRequest;
import com.quatetia.teacher.account.AccountManager;

import okhttp3.Request;

/**
 * The framework's HttpRequest that also sends the stored access token, so the server knows the
 * teacher.
 */
public class MyHttpRequest extends HttpRequest {
    public MyHttpRequest(Context context) {
        super(context);
    }

    @Override
    protected void prepareRequest(Request.Builder builder) {
        String accessToken = AccountManager.getTokenInfo().getAccessToken();
        if (!TextUtils.isEmpty(accessToken)) {
            builder.header("Authorization", "Bearer " + accessToken);
        }
    }
}
