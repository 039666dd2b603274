/*
 * Shows the cash-withdrawal screen. createDataView inflates the layout and places a new
 * TakeCashFragment in its container. The toolbar gets a title and a back button that closes the
 * activity.
 */
package com.quatetia.teacher.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatetia.android.baseuicomponent.activity.BaseActivity;
import com.quatetia.teacher.R;
import com.quatetia.teacher.course.TakeCashFragment;
import com.quatetia.teacher.utils.FragmentUtils;

/**
 * 提现
 */
public class TakeCashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the toolbar is set up here; the fragment is attached in createDataView.
        initToolsBar();
    }

    public static void start(Activity from) {
        Intent i = new Intent(from, TakeCashActivity.class);
        from.startActivity(i);

    }
    private void initToolsBar() {
        getCustomToolbar().setTitle("提现");
        getCustomToolbar().setBackgroundColor(Color.parseColor("#f3d120"));
        getCustomToolbar().addLeftImageButton(getResources().getDrawable(R.mipmap.backby), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

              finish();
            }
        });
    }
    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View mDataView = inflater.inflate(R.layout.activity_take_cash, null);

        // A new fragment is made on every call and replaces any fragment already in fl_take_cash.
        FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.fl_take_cash, new TakeCashFragment());
        return mDataView;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always closes the screen with no confirmation, and super.onKeyDown is skipped for
        // this key.
        if ( keyCode == KeyEvent.KEYCODE_BACK ) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
