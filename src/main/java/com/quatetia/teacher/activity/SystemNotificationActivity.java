/*
 * Shows a SystemNotificationFragment for a notification style passed in by start, and titles the
 * toolbar according to that style. The style id is read in onCreate before initToolsBar runs,
 * because the title choice depends on it.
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
import com.quatetia.teacher.mine.SystemNotificationFragment;
import com.quatetia.teacher.utils.FragmentUtils;

public class SystemNotificationActivity extends BaseActivity {
    /**
     * Intent key shared by start and onCreate.
     */
    public static final String STYLEID = "styleId";
    int styleId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives -1, which is passed on to the fragment unchanged.
        styleId = getIntent().getIntExtra(STYLEID,-1);
        SystemNotificationFragment systemNotificationFragment = SystemNotificationFragment.newInstance(styleId);
        // The fragment fills fl_system_notification, which belongs to the layout inflated in
        // createDataView.
        FragmentUtils.replaceFragment(getSupportFragmentManager(),R.id.fl_system_notification,systemNotificationFragment);
        initToolsBar();
    }

    /**
     * The style id is stored under STYLEID so that onCreate can read it back.
     */
    public static void start(Activity from,int styleId) {
        Intent i = new Intent(from, SystemNotificationActivity.class);
        i.putExtra(STYLEID,styleId);
        from.startActivity(i);

    }

    private void initToolsBar() {
        getCustomToolbar().setBackgroundColor(Color.parseColor("#F3d120"));
        // Only the system and activity ids set a title; any other value, including the -1 default,
        // leaves the toolbar title unset.
        if (styleId ==MessageListActivity.SYSTEMID){
            getCustomToolbar().setTitle("系统通知");

        }else if (styleId==MessageListActivity.ACTIVITYID){
            getCustomToolbar().setTitle("活动通知");
        }

        // The back button only closes this screen.
        getCustomToolbar().addLeftImageButton(R.mipmap.backby, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_system_notification, null);
    }
}
