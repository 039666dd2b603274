/*
 * Shows a single activity message in detail: a toolbar titled with a back button, plus a layout
 * whose R.id.fl_activity_message_detail container gets a new ActivityMessageDetailFragment. start
 * sends no extras, so the fragment receives nothing about which message to show from this class.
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
import com.quatetia.teacher.mine.ActivityMessageDetailFragment;
import com.quatetia.teacher.utils.FragmentUtils;

public class ActivityMessageDetailActivity extends BaseActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Toolbar setup waits until super.onCreate has returned.
        initToolsBar();
    }


    private void initToolsBar() {
        getCustomToolbar().setTitle("详情");
        getCustomToolbar().setBackgroundColor(Color.parseColor("#F3D120"));
        getCustomToolbar().addLeftImageButton(R.mipmap.backby, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Explicit intent with no extras; the calling activity is left running underneath.
     */
    public static void start(Activity activity){
        Intent intent = new Intent(activity,ActivityMessageDetailActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No parent is passed to inflate, so the returned root is attached by the caller of
        // createDataView. The container id must be present in activity_message_detail.
        View view = inflater.inflate(R.layout.activity_message_detail, null);
        FragmentUtils.replaceFragment(getSupportFragmentManager(),R.id.fl_activity_message_detail,new ActivityMessageDetailFragment());
        return view;
    }
}
