/*
 * Shows course details for one class id. start writes the id into the intent under KEY_ID, and
 * onCreate reads it back and builds a BuilderDetailFragment from it. That fragment is placed in
 * R.id.fl_builder_detail, a container in the layout returned by createDataView.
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
import com.quatetia.teacher.course.BuilderDetailFragment;
import com.quatetia.teacher.utils.FragmentUtils;

public class BuilderDetailActivity extends BaseActivity {
    public static  final int CLASS_ID = -1;
    public static  final String KEY_ID = "id";
    /**
     * Holds the id read from the intent, or CLASS_ID (-1) when the extra is absent.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolsBar();
        // Example: start(a, 42) stores 42 under "id", so this yields 42. When the activity is
        // recreated, getIntent still holds the same extra, so the same id comes back.
        id = getIntent().getIntExtra(KEY_ID,CLASS_ID);
        // The id reaches the fragment only through newInstance; the fragment gets no other data
        // about which course to show.
        BuilderDetailFragment fragment = BuilderDetailFragment.newInstance(id);
        FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.fl_builder_detail, fragment);


    }

    private void initToolsBar() {
        getCustomToolbar().setTitle("课程详情");
        getCustomToolbar().setBackgroundColor(Color.parseColor("#F3D120"));
        getCustomToolbar().addLeftImageButton(R.mipmap.backby, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }



    /**
     * class_id is stored under "id" (KEY_ID). Callers should pass a real id, since -1 cannot be
     * told apart from a missing extra.
     */
    public static void start(Activity activity, int class_id){
        Intent intent  = new Intent(activity, BuilderDetailActivity.class);
        intent.putExtra(KEY_ID, class_id);
        activity.startActivity(intent);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_builder_detail, null);
    }



}
