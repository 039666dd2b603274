/*
 * Hosts a ClassStoreFragment with three columns under a 可上课时段 toolbar. Pressing 保存 posts a
 * ClassEvent.RefreshEvent on the default EventBus, and the activity does nothing else. Any saving
 * happens in whichever subscriber receives that event.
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
import com.quatetia.teacher.course.ClassStoreFragment;
import com.quatetia.teacher.utils.ClassEvent;
import com.quatetia.teacher.utils.FragmentUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 可上课时段: hosts ClassStoreFragment; its 保存 asks the fragment to save the times and stores.
 */
public class classTimeActivity extends BaseActivity {
    /** the store grid's columns */
    private static final int STORE_COLUMNS = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolsBar();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, classTimeActivity.class);
        activity.startActivity(intent);
    }

    private void initToolsBar() {
        getCustomToolbar().setTitle("可上课时段");
        getCustomToolbar().setBackgroundColor(Color.parseColor("#F3D120"));
        getCustomToolbar().addLeftImageButton(R.mipmap.backby, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The save button neither sends a request nor closes the screen; it only posts the event.
        getCustomToolbar().addRightButton("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ClassEvent.RefreshEvent());
            }
        });
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_class_store, null);
        // The fragment is placed in R.id.fl_class_store while the activity's view is being created
        // and receives STORE_COLUMNS (3) through its constructor.
        FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.fl_class_store, new ClassStoreFragment(STORE_COLUMNS));
        return view;
    }
}
