/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. The app's web view: JavaScript on, and pages open
 * inside it. The fragment it is given starts what a page asks for.
 */
package com.quatetia.android.framework.web;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class CommonWebview extends WebView {
    public CommonWebview(Context context, AttributeSet attrs) {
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
