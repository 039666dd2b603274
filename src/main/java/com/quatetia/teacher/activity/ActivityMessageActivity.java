/*
 * Shows the activity message list: a toolbar with a title and a back button, and a layout whose
 * container R.id.fl_activity_message gets a new ActivityMessageListFragment. Callers open it
 * through start, which puts no extras on the intent, so nothing from here is passed to the
 * fragment.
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
import com.quatetia.teacher.mine.ActivityMessageListFragment;
import com.quatetia.teacher.utils.FragmentUtils;

public class ActivityMessageActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only after super.onCreate returns, so the base class has done its own setup before
        // the toolbar is changed.
        initToolsBar();
    }


    private void initToolsBar() {
        getCustomToolbar().setTitle("活动消息");
        getCustomToolbar().setBackgroundColor(Color.parseColor("#f3D120"));
        getCustomToolbar().addLeftImageButton(R.mipmap.backby, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Uses a plain explicit intent with no extras and does not finish the caller, so the calling
     * activity stays beneath this one.
     */
    public static void start(Activity activity){
        Intent intent = new Intent(activity,ActivityMessageActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout root is not attached here; whoever calls
        // createDataView gets the root and places it. The fragment container id must exist in this
        // layout.
        View view = inflater.inflate(R.layout.activity_message, null);
        FragmentUtils.replaceFragment(getSupportFragmentManager(),R.id.fl_activity_message,new ActivityMessageListFragment());
        return view;
    }


}
