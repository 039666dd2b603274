/*
 * Shows a URL in a web view fragment with the toolbar hidden. start packs the URL into the intent,
 * and onCreate reads it back and adds the fragment returned by createWebviewFragment into the
 * flytWebview container. Subclasses swap in another fragment by overriding that factory, and reach
 * the instance afterwards through getWebviewFragment, which returns what onCreate stored.
 */
package com.quatetia.teacher.common.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatetia.android.baseuicomponent.activity.BaseActivity;
import com.quatetia.android.baseuicomponent.fragment.BaseFragment;
import com.quatetia.teacher.R;

/**
 * 生成通用活动的Activity
 */
public class CommonWebViewActivity extends BaseActivity {
    /**
     * Key under which start stores the URL and onCreate reads it back.
     */
    private static final String EXTRA_URL = "extra_url";
    private String mUrl;
    private BaseFragment mWebviewFragment;

    /**
     * 入口
     *
     * @param context
     * @param url
     */
    public static void start(Context context, String url) {
        Intent starter = new Intent(context, CommonWebViewActivity.class);
        starter.putExtra(EXTRA_URL, url);
        context.startActivity(starter);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_common_webview, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hideToolbar();
        mUrl = getIntent().getStringExtra(EXTRA_URL);
        if (mUrl == null) {   // 未传入地址时打开本地测试页
            mUrl = "file:///android_asset/www/test_web_mobile_pic_picker.html";
        }
        Log.e("vivi", "   mUrl  = " +mUrl);
        // mUrl is settled before this call because the default factory copies it into the
        // fragment's arguments.
        mWebviewFragment = createWebviewFragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.flytWebview, mWebviewFragment)
                .commit();
    }

    /**
     * 获取webview 以便子类使用
     *
     * @param <V>
     * @return
     */
    protected <V extends BaseFragment> V getWebviewFragment() {
        // Unchecked cast: V is inferred from the caller's target type, so asking for a type the
        // fragment is not throws ClassCastException at the caller; null until onCreate has run.
        return (V) mWebviewFragment;
    }

    /**
     * 子类自定义时重写此方法,切记在此方法内不能保存至成员变量,然后在getWebviewFragment()方法返回
     *
     * @param <V>
     * @return
     */
    protected <V extends BaseFragment> V createWebviewFragment() {
        return (V) X5CommonWebviewFragment.newInstance(mUrl);
    }
}
