/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. The app's web view on Tencent's X5 WebView:
 * JavaScript on, and pages open inside it.
 */
package com.quatetia.android.framework.web;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class X5CommonWebview extends WebView {
    public X5CommonWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(Fragment fragment) {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
    }

    /** nothing that a page started waits for a result */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
