/*
 * Shows the activity_confirm layout under a yellow toolbar titled "待确认" (pending confirmation),
 * with a back button that finishes the activity. start() launches it from another activity with no
 * extras, and createDataView returns the inflated layout as this screen's content for
 * BaseActivity.
 */
package com.quatetia.teacher.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatetia.android.baseuicomponent.activity.BaseActivity;
import com.quatetia.teacher.R;

public class confirmActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolsBar();
    }

    private void initToolsBar() {

        getCustomToolbar().setBackgroundColor(Color.parseColor("#f3d120"));

        getCustomToolbar().setTitle("待确认");
        getCustomToolbar().addLeftImageButton(getResources().getDrawable(R.mipmap.backby), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public static void start(Activity activity){
        Intent intent=new Intent(activity,confirmActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_confirm, null);
    }
}
