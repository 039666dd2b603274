/*
 * Shows the registration screen without the toolbar. onCreate hides the toolbar after the base
 * setup, the createDataView override inflates activity_regist and places a RegistFragment in
 * fl_regist, and the static start helper launches it from any activity.
 */
package com.quatetia.teacher.account.regist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatetia.android.baseuicomponent.activity.BaseActivity;
import com.quatetia.teacher.R;
import com.quatetia.teacher.utils.FragmentUtils;

/**
 * des:注册
 */

public class RegistActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
    }

    /**
     * 跳转
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RegistActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_regist, null);
        // All registration logic lives in the fragment; this activity only hosts it, and the
        // fragment finishes it after a successful login or when going to login.
        FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.fl_regist, new RegistFragment());
        return view;
    }


}
