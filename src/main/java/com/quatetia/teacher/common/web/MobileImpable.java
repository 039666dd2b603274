/*
 * Contract for the WebAppJS bridge: the calls a page may make, plus activity results received
 * through ActivityResultTransferable.
 */
package com.quatetia.teacher.common.web;

import android.webkit.JavascriptInterface;

import com.quatetia.android.framework.web.ActivityResultTransferable;

public interface MobileImpable extends ActivityResultTransferable {

    @JavascriptInterface
    void login();

    @JavascriptInterface
    String getTokenInfo();

    @JavascriptInterface
    void showToast(String msg);


    @JavascriptInterface
    void uploadImage(String params);

    /**
     * Java does not inherit method annotations from interfaces, so what exposes share and back is
     * the annotation MobileFunImpl puts on them.
     */
    void share(String title, String content, String imgUrl, String targetUrl);

    void back();

    @JavascriptInterface
    void showTabBar();

    @JavascriptInterface
    void hideTabBar();

    @JavascriptInterface
    boolean netIsAvalible();

    @JavascriptInterface
    int getVersionCode();


}
