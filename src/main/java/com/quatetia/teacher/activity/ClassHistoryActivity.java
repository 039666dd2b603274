/*
 * Opens the class history screen: a toolbar titled with a back button, and a layout whose
 * R.id.fl_class_history container gets a new ClassHistoryFragment. start sends no extras.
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
import com.quatetia.teacher.course.ClassHistoryFragment;
import com.quatetia.teacher.utils.FragmentUtils;

public class ClassHistoryActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called once super.onCreate has finished.
        initToolsBar();
    }


    /**
     * No extras are set, and the caller stays open beneath.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ClassHistoryActivity.class);
        activity.startActivity(intent);

    }

    private void initToolsBar() {
        getCustomToolbar().setTitle("上课历史");
        getCustomToolbar().setBackgroundColor(Color.parseColor("#F3D120"));
        getCustomToolbar().addLeftImageButton(getResources().getDrawable(R.mipmap.backby), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the caller of createDataView attaches the root. The fragment
        // is put into R.id.fl_class_history, which must be in activity_class_history.
        View view = inflater.inflate(R.layout.activity_class_history, null);
        FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.fl_class_history, new ClassHistoryFragment());
        return view;
    }
}
