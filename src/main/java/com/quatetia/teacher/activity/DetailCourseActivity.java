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
import com.quatetia.teacher.course.DetailCourseFragment;
import com.quatetia.teacher.utils.FragmentUtils;

public class DetailCourseActivity extends BaseActivity {

    public static final String KEY_ID="id";
    public static final int CLASS_ID=-1;

    private int id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.id=getIntent().getIntExtra(KEY_ID,CLASS_ID);
        DetailCourseFragment fragment= DetailCourseFragment.newInstance(id);
        FragmentUtils.replaceFragment(getSupportFragmentManager(),R.id.fl_course_detail,fragment);
        getCustomToolbar().setTitle("课程详情");
        getCustomToolbar().setBackgroundColor(Color.parseColor("#F3D120"));
        getCustomToolbar().addLeftImageButton(R.mipmap.backby, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    public static void start(Activity activity,int class_id){
        Intent intent=new Intent(activity,DetailCourseActivity.class);
        intent.putExtra(KEY_ID,class_id);
        activity.startActivity(intent);
    }
    @Override
    public View createDataView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.activity_detail_course,null);
    }
}
