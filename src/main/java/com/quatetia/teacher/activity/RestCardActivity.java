/*
 * Shows a confirmation screen titled 提现成功 whose toolbar has a 完成 button. Both that button and the
 * back key open MyIncomeActivity and close this screen, so the user lands on the income screen
 * rather than on whatever screen came before.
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
import com.quatetia.android.frameworkbase.utils.EasyToast;
import com.quatetia.teacher.R;

public class RestCardActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolsBar();
    }

    private void initToolsBar() {
        getCustomToolbar().setTitle("提现成功");
        getCustomToolbar().setBackgroundColor(Color.parseColor("#F3D120"));

        getCustomToolbar().addRightButton("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyIncomeActivity.start(RestCardActivity.this);
                finish();
            }
        });
    }

    /**
     * Opens this screen with a plain explicit intent carrying no extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RestCardActivity.class);
        activity.startActivity(intent);

    }
    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_rest_card, null);
    }
    private void setCardAccount(String name, String accout,String bankName) {
        EasyToast.showToast(this, "提交成功");
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here and returns false without calling super, so the default back
        // handling, which would only finish this screen, never runs.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            MyIncomeActivity.start(RestCardActivity.this);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
