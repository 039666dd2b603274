/*
 * Shows the user agreement screen. onCreate titles the page and adds a toolbar back button that
 * finishes the activity. The createDataView override inflates a layout and puts an
 * AgreementFragment into its fl_agreement container, and that fragment does the loading. Callers
 * open the screen through the static start helper.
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
 * des:协议
 */

public class AgreementActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolsBar();
    }

    private void initToolsBar() {
        setTitle("用户协议");
        getCustomToolbar().addLeftImageButton(R.mipmap.backby, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 跳转
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AgreementActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with a null root, so no parent supplies layout parameters for the layout's root
        // element here.
        View view = inflater.inflate(R.layout.activity_agreement, null);

        FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.fl_agreement, new AgreementFragment());

        return view;
    }
}
