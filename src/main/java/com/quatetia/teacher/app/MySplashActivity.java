/*
 * Shows a splash screen, then after 1.5 s opens the guide on first launch or the login screen
 * otherwise. onCreate hides the toolbar and, from Lollipop on, draws the layout behind a
 * transparent status bar. It then reads the first-start flag from SpDao and posts the delayed jump
 * on handler. onDestroy removes pending callbacks, so leaving the splash early cancels the jump.
 * The first-start flag is written false only on the guide path.
 */
package com.quatetia.teacher.app;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.quatetia.android.baseuicomponent.activity.BaseActivity;
import com.quatetia.teacher.R;
import com.quatetia.teacher.account.Login.LoginActivity;

public class MySplashActivity extends BaseActivity {
    /**
     * Read once in onCreate, before the delayed runnable checks it.
     */
    private boolean mIsFirstStart;
    Intent intent;
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // The translucent flags are cleared so the transparent color set by setStatusBarColor
            // takes effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // Lets content lay out under the status bar, while the stable flag keeps the insets
            // fixed.
            int visibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(visibility);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        mIsFirstStart = SpDao.isFirstTimeStartApp(this);
        initActivity();
    }

    private void initActivity() {
        intent = new Intent();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mIsFirstStart) {
                    intent.setClass(MySplashActivity.this, MyGuideActivity.class);
                    startActivity(intent);
                    // Replaces the default transition with a fade; it must come right after
                    // startActivity to apply to this switch.
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    MySplashActivity.this.finish();
                    // Runs after the guide is launched, so later launches go to LoginActivity.
                    SpDao.setKeyFirstTimeStartApp(MySplashActivity.this,false);
                } else {
                    intent.setClass(MySplashActivity.this, LoginActivity.class);
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    MySplashActivity.this.finish();
                }
            }
        }, 1500);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);   // 离开后不再跳转
        super.onDestroy();
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_my_splash, null);
    }
}
