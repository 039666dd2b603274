/*
 * Hosts a StudentNumFragment for one class id taken from the launching intent. The toolbar gets a
 * title and a back button that closes the screen.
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
import com.quatetia.teacher.course.StudentNumFragment;
import com.quatetia.teacher.utils.FragmentUtils;

/**
 * 学员
 */

public class StudentNumActivity extends BaseActivity{

    /**
     * Extra key written by start; onCreate reads the same "id" string as a literal.
     */
    public static final String CLASS_ID = "id";
    private  int id;
    private static final int DEFAULT = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra yields -1, which is passed to the fragment unchanged.
        id = getIntent().getIntExtra("id", DEFAULT);
        StudentNumFragment fragment = StudentNumFragment.newInstance(id);
        // The fragment goes into the fl_student_num container, which belongs to the layout
        // inflated in createDataView.
        FragmentUtils.replaceFragment(getSupportFragmentManager(),R.id.fl_student_num,fragment);
        initToolsBar();
    }
    private void initToolsBar() {
        getCustomToolbar().setTitle("学员");
        getCustomToolbar().setBackgroundColor(Color.parseColor("#f3d120"));
        getCustomToolbar().addLeftImageButton(R.mipmap.backby, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * The id is stored under CLASS_ID so that onCreate can read it back.
     */
    public static void start(Activity from,int id) {
        Intent i = new Intent(from, StudentNumActivity.class);
        i.putExtra(CLASS_ID,id);
        from.startActivity(i);

    }
    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_student_num, null);
    }
}
