/*
 * Bridge object that page script reaches as WebAppJS. Each annotated method is a call the page can
 * make. The calls that need an Android context take it from the owning fragment's activity.
 */
package com.quatetia.teacher.common.web;

import android.content.Intent;
import android.support.annotation.Keep;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.quatetia.android.baseuicomponent.fragment.BaseFragment;
import com.quatetia.android.frameworkbase.utils.AppUtil;
import com.quatetia.android.frameworkbase.utils.NetUtil;
import com.cncn.youmengsharelib.ShareData;

public class MobileFunImpl implements MobileImpable {

    /**
     * Fragment that registered this bridge; its activity supplies the context for back,
     * netIsAvalible and getVersionCode.
     */
    private BaseFragment mFragment;

    public MobileFunImpl(BaseFragment fragment) {
        mFragment = fragment;
    }

    @Keep
    @JavascriptInterface
    @Override
    public void login() {
        Log.d("kyluzoi", "web use login");
    }

    @Keep
    @JavascriptInterface
    @Override
    public String getTokenInfo() {
        return null;
    }

    @Keep
    @JavascriptInterface
    @Override
    public void showToast(String msg) {

    }


    @Keep
    @JavascriptInterface
    @Override
    public void uploadImage(String params) {
        Log.d("kyluzoi", "web use uploadimage");
    }

    @Keep
    @JavascriptInterface
    @Override
    public void share(String title, String content, String img, String link) {
        Log.d("kyluzoi", "web use share");
        // ShareData takes the image first, then title, content and link, unlike this method's
        // parameter order. TextUtils.isEmpty treats null and an empty string alike, so either one
        // gets the default image.
        ShareData shareData = new ShareData(img, title, content, link);
        if (TextUtils.isEmpty(shareData.getImageUrl())) {
            // 默认图片
            shareData.setImageUrl("http://baidu.com");
        }
    }

    @Keep
    @JavascriptInterface
    @Override
    public void back() {
        // Needs the fragment still attached, because getActivity() returns null otherwise.
        mFragment.getActivity().finish();
    }



    @Keep
    @JavascriptInterface
    @Override
    public void showTabBar() {
    }

    @Keep
    @JavascriptInterface
    @Override
    public void hideTabBar() {
    }

    @Keep
    @JavascriptInterface
    @Override
    public boolean netIsAvalible() {
        // The result goes straight back to the page as a boolean.
        return NetUtil.isAvalible(mFragment.getActivity());
    }

    @Keep
    @JavascriptInterface
    @Override
    public int getVersionCode() {
        return AppUtil.getVersionCode(mFragment.getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
