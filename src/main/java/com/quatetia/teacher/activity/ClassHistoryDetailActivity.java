/*
 * Shows the detail of one past class. The class id travels from start through the intent under
 * KEY_ID into onCreate, which builds a ClassHistoryDetailFragment for it and puts it in
 * R.id.fl_class_history_detail. Unlike BuilderDetailActivity, it reads the id and places the
 * fragment before setting up the toolbar.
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
import com.quatetia.teacher.course.ClassHistoryDetailFragment;
import com.quatetia.teacher.utils.FragmentUtils;

public class ClassHistoryDetailActivity  extends BaseActivity {
    public static  final int CLASS_ID = -1;
    public static  final String KEY_ID = "id";
    /**
     * Holds the id from the intent, or CLASS_ID (-1) when no extra was sent.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Example: start(a, 7) puts 7 under "id", so id becomes 7. Without the extra, it becomes
        // -1, and that value is handed to the fragment unchecked.
        id = getIntent().getIntExtra(KEY_ID,CLASS_ID);
        ClassHistoryDetailFragment fragment = ClassHistoryDetailFragment.newInstance(id);
        FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.fl_class_history_detail, fragment);
        // Toolbar setup comes last here; nothing above depends on it.
        initToolsBar();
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



    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is inflated without a parent; the fragment container must live in this layout.
        return inflater.inflate(R.layout.activity_class_history_detail, null);
    }



    /**
     * Writes class_id under KEY_ID, the key onCreate reads. Passing -1 looks the same as passing
     * nothing.
     */
    public static void start(Activity activity, int class_id){
        Intent intent  = new Intent(activity, ClassHistoryDetailActivity.class);
        intent.putExtra(KEY_ID, class_id);
        activity.startActivity(intent);
    }

}
