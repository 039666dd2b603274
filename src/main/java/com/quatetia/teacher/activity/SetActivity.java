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
        CompoundButton vibrate = (CompoundButton) findViewById(R.id.sw_vibrate);
        vibrate.setChecked(SpDao.isVibrateSwitchEnable(this));
        vibrate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                SpDao.setVibrateSwitch(SetActivity.this, checked);
            }
        });
        CompoundButton sound = (CompoundButton) findViewById(R.id.sw_sound);
        sound.setChecked(SpDao.isSoundSwitchEnable(this));
        sound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                SpDao.setSoundSwitch(SetActivity.this, checked);
            }
        });
        CompoundButton newMessage = (CompoundButton) findViewById(R.id.sw_new_msg);
        newMessage.setChecked(SpDao.isNewMessageSwitchEnable(this));
        newMessage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                SpDao.setNewMessageSwitch(SetActivity.this, checked);
            }
        });
        CompoundButton showDetail = (CompoundButton) findViewById(R.id.sw_show_detail);
        showDetail.setChecked(SpDao.isShowMessageDetailNotifySwitchEnable(this));
        showDetail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                SpDao.setShowMessageDetailNotifySwitch(SetActivity.this, checked);
            }
        });
        CompoundButton systemMessage = (CompoundButton) findViewById(R.id.sw_sys_msg_disturb);
        systemMessage.setChecked(SpDao.isSystemMessageDisturbSwitchEnable(this));
        systemMessage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                SpDao.setSystemMessageDisturbSwitch(SetActivity.this, checked);
            }
        });
        findViewById(R.id.btn_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 退出登录
                AccountManager.clear();
                LoginActivity.start(SetActivity.this);
                finish();
            }
        });
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SetActivity.class);
        activity.startActivity(intent);
    }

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
