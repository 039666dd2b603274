/*
 * Shows five message switches, each loaded from and written back to its own SpDao flag, plus a
 * sign-out button. A single shared listener works out which flag to write from the switch's view
 * id. The sign-out button clears AccountManager, opens LoginActivity and closes this screen.
 */
package com.quatetia.teacher.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.quatetia.android.baseuicomponent.activity.BaseActivity;
import com.quatetia.teacher.R;
import com.quatetia.teacher.account.AccountManager;
import com.quatetia.teacher.account.Login.LoginActivity;
import com.quatetia.teacher.app.SpDao;

/**
 * 设置: the message switches that SpDao keeps, and signing out.
 */
public class SetActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolsBar();
        // one listener keeps each switch under its own SpDao key
        CompoundButton.OnCheckedChangeListener keepSwitch = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // The switch's view id selects the SpDao setter. An id not listed here writes
                // nothing.
                switch (button.getId()) {
                    case R.id.sw_vibrate:
                        SpDao.setVibrateSwitch(SetActivity.this, checked);
                        break;
                    case R.id.sw_sound:
                        SpDao.setSoundSwitch(SetActivity.this, checked);
                        break;
                    case R.id.sw_new_msg:
                        SpDao.setNewMessageSwitch(SetActivity.this, checked);
                        break;
                    case R.id.sw_show_detail:
                        SpDao.setShowMessageDetailNotifySwitch(SetActivity.this, checked);
                        break;
                    case R.id.sw_sys_msg_disturb:
                        SpDao.setSystemMessageDisturbSwitch(SetActivity.this, checked);
                        break;
                }
            }
        };
        // Each switch shows its stored value before the shared listener is attached (see
        // showSwitch), so filling the screen does not write anything back.
        showSwitch(R.id.sw_vibrate, SpDao.isVibrateSwitchEnable(this), keepSwitch);
        showSwitch(R.id.sw_sound, SpDao.isSoundSwitchEnable(this), keepSwitch);
        showSwitch(R.id.sw_new_msg, SpDao.isNewMessageSwitchEnable(this), keepSwitch);
        showSwitch(R.id.sw_show_detail, SpDao.isShowMessageDetailNotifySwitchEnable(this), keepSwitch);
        showSwitch(R.id.sw_sys_msg_disturb, SpDao.isSystemMessageDisturbSwitchEnable(this), keepSwitch);
        findViewById(R.id.btn_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 退出登录
                AccountManager.clear();
                // AccountManager.clear() runs before the login screen opens. Finishing this
                // activity stops the back button from returning to the settings of the account
                // that signed out.
                LoginActivity.start(SetActivity.this);
                finish();
            }
        });
    }

    /**
     * The order matters. Calling setChecked after setOnCheckedChangeListener would trigger the
     * listener and rewrite the same value into SpDao.
     */
    private void showSwitch(int id, boolean checked, CompoundButton.OnCheckedChangeListener listener) {
        CompoundButton button = findViewById(id);
        button.setChecked(checked);
        button.setOnCheckedChangeListener(listener);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SetActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The back image button only finishes this activity; the switches have already saved each
     * change as it was made.
     */
    private void initToolsBar() {
        getCustomToolbar().setTitle("设置");
        getCustomToolbar().setBackgroundColor(Color.parseColor("#F3D120"));
        getCustomToolbar().addLeftImageButton(R.mipmap.backby, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_set, null);
    }
}
