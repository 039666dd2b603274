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
import com.quatetia.teacher.course.HasCourseFragment;
import com.quatetia.teacher.utils.FragmentUtils;

public class HasCourseActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolsBar();
    }
    public static void start(Activity  activity){
        Intent intent=new Intent(activity,HasCourseActivity.class);
        activity.startActivity(intent);
    }

    private void initToolsBar() {
        getCustomToolbar().setTitle("已排课程");
        getCustomToolbar().setBackgroundColor(Color.parseColor("#f3d120"));
        getCustomToolbar().addLeftImageButton(getResources().getDrawable(R.mipmap.backby), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.activity_has_course,null);
        FragmentUtils.replaceFragment(getSupportFragmentManager(),R.id.fl_hascourse,new HasCourseFragment());
        return view;
    }
}
