package com.quatetia.teacher.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatetia.android.baseuicomponent.activity.BaseActivity;
import com.quatetia.teacher.R;

/**
 * Although the name says fragment, this is an activity. It only inflates
 * activity_message_web_detail and loads nothing.
 */
public class NotificationDetailFragment extends BaseActivity {
    private int mPage = 0;


    @Override
    public void onResume() {
        super.onResume();

    }



    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_message_web_detail, null);
        return view;
    }
}
