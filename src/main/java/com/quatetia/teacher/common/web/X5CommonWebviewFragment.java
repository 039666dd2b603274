/*
 * Same page host as CommonWebviewFragment, but built on X5CommonWebview, a com.tencent.smtt.sdk
 * WebView, with the fragment_x5_common_webview layout. CommonWebViewActivity creates this one
 * unless a subclass overrides its factory. The URL comes from the arguments set by newInstance;
 * initWebView registers the WebAppJS bridge and loadUrl follows. Activity results go to the web
 * view and then to each registered bridge that accepts them.
 */
package com.quatetia.teacher.common.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatetia.android.baseuicomponent.fragment.BaseFragment;
import com.quatetia.android.framework.web.ActivityResultTransferable;
import com.quatetia.android.framework.web.X5CommonWebview;
import com.quatetia.teacher.R;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Map;

public class X5CommonWebviewFragment extends BaseFragment {
    private static final String KEY_URL = "URL";
    private X5CommonWebview mWebView;
    private String mUrl;
    /**
     * Maps each script name to its bridge object so onActivityResult can forward to all of them; a
     * repeated name replaces the earlier entry.
     */
    private Map<String, Object> mJspInterfaceMap;

    {
        mJspInterfaceMap = new HashMap<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (getArguments() != null) {
            mUrl = getArguments().getString(KEY_URL);
        }
        // mWebView is set only in createDataView, so these calls must come after it has run.
        initWebView();
        mWebView.loadUrl(mUrl);
        Log.e("vivi", "  mWebView.loadUrl(mUrl);   " + mUrl);
        return view;
    }

    public static X5CommonWebviewFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        X5CommonWebviewFragment fragment = new X5CommonWebviewFragment();
        fragment.setArguments(args);
        return fragment;
    }


    protected void initWebView() {
        mWebView.init(this);
        // Added before loadUrl, so the bridge exists when the page first loads. Bridges added
        // other than through addJavascriptInterface are not in the map and miss forwarded activity
        // results.
        addJavascriptInterface(new MobileFunImpl(this), "WebAppJS");
    }

    /**
     * Returns the com.tencent.smtt.sdk WebView type, not android.webkit.WebView.
     */
    public WebView getWebview() {
        return mWebView;
    }

    @SuppressLint("JavascriptInterface")
    protected void addJavascriptInterface(Object object, String name) {
        mWebView.addJavascriptInterface(object, name);
        mJspInterfaceMap.put(name, object);
    }


    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_x5_common_webview, null);
        mWebView = view.findViewById(R.id.webView);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mWebView.onActivityResult(requestCode, resultCode, data);
        for (Map.Entry<String, Object> entry : mJspInterfaceMap.entrySet()) {
            if (entry.getValue() instanceof ActivityResultTransferable) {
                ActivityResultTransferable art = (ActivityResultTransferable) entry.getValue();
                art.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
