/*
 * Fragment around a CommonWebview, which getWebview shows to be an android.webkit.WebView. It
 * reads the URL from its arguments, registers the page's script bridge, then loads the page. It
 * relays activity results first to the web view and then to every registered bridge object that
 * accepts them. mWebView is assigned only in createDataView, so initWebView and loadUrl must run
 * after that.
 */
package com.quatetia.teacher.common.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.quatetia.android.baseuicomponent.fragment.BaseFragment;
import com.quatetia.android.framework.web.ActivityResultTransferable;
import com.quatetia.android.framework.web.CommonWebview;
import com.quatetia.teacher.R;

import java.util.HashMap;
import java.util.Map;

public class CommonWebviewFragment extends BaseFragment {
    private static final String KEY_URL = "URL";
    private CommonWebview mWebView;
    private String mUrl;
    /**
     * Maps each script name to its bridge object so onActivityResult can reach every bridge;
     * registering the same name again replaces the earlier entry.
     */
    private Map<String, Object> mJspInterfaceMap;

    {
        mJspInterfaceMap = new HashMap<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Without arguments mUrl stays null, and that null is what gets loaded.
        if (getArguments() != null) {
            mUrl = getArguments().getString(KEY_URL);
        }
        initWebView();
        mWebView.loadUrl(mUrl);
        Log.e("vivi", "  mWebView.loadUrl(mUrl);   " + mUrl);
        return view;
    }

    public static CommonWebviewFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        CommonWebviewFragment fragment = new CommonWebviewFragment();
        fragment.setArguments(args);
        return fragment;
    }


    protected void initWebView() {
        mWebView.init(this);
        // Registered before loadUrl in onCreateView, since a WebView exposes an added interface
        // only to pages loaded after the call; page script reaches it as WebAppJS.
        addJavascriptInterface(new MobileFunImpl(this), "WebAppJS");
    }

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
        View view = inflater.inflate(R.layout.fragment_common_webview, null);
        mWebView = view.findViewById(R.id.webView);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mWebView.onActivityResult(requestCode, resultCode, data);
        // HashMap iteration gives no fixed order among bridges; the web view itself always
        // receives the result before any of them.
        for (Map.Entry<String, Object> entry : mJspInterfaceMap.entrySet()) {
            if (entry.getValue() instanceof ActivityResultTransferable) {
                ActivityResultTransferable art = (ActivityResultTransferable) entry.getValue();
                art.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
