/*
 * Shows the guide layout without a toolbar. Its start button opens LoginActivity and finishes this
 * activity.
 */
package com.quatetia.teacher.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatetia.android.baseuicomponent.activity.BaseActivity;
import com.quatetia.teacher.R;
import com.quatetia.teacher.account.Login.LoginActivity;

/**
 * The guide shown on the first start; its button goes on to the login.
 */
public class MyGuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        findViewById(R.id.btn_guide_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login screen opens first and the guide is finished afterwards, so going back
                // from login does not return to the guide.
                LoginActivity.start(MyGuideActivity.this);
                finish();
            }
        });
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_my_guide, null);
    }
}
