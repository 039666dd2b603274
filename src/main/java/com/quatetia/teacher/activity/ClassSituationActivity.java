/*
 * Shows attendance for one scheduling entry. start stores the scheduling id under SCHEDULING_ID,
 * and onCreate reads it back with -1 as the default. It passes the value to
 * ClassSituationFragment.newInstance and places that fragment in R.id.fl_class_situation.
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
import com.quatetia.teacher.course.ClassSituationFragment;
import com.quatetia.teacher.utils.FragmentUtils;

public class ClassSituationActivity extends BaseActivity {

    /**
     * This is the key start writes and onCreate reads, so both must keep using this same key.
     */
    public static final String SCHEDULING_ID = "scheduling_id";
    public static final String KEY_ID = "id";


    /**
     * Gets the scheduling id from the intent, or -1 when the extra is absent.
     */
    int scheduling_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Example: start(a, 12) stores 12 under "scheduling_id", so 12 reaches the fragment.
        // Recreation reads the same intent and gets 12 again.
        scheduling_id = getIntent().getIntExtra(SCHEDULING_ID,-1);
        ClassSituationFragment fragment = ClassSituationFragment.newInstance(scheduling_id);
        FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.fl_class_situation, fragment);
        initToolsBar();
    }




    private void initToolsBar() {
        getCustomToolbar().setTitle("考勤");
        getCustomToolbar().setBackgroundColor(Color.parseColor("#F3D120"));
        getCustomToolbar().addLeftImageButton(R.mipmap.backby, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }



    /**
     * The only way shown to pass a scheduling id. Passing -1 cannot be told apart from passing
     * nothing.
     */
    public static void start(Activity activity,int scheduling_id){
        Intent intent  = new Intent(activity, ClassSituationActivity.class);
        intent.putExtra(SCHEDULING_ID, scheduling_id);
        activity.startActivity(intent);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the caller of createDataView attaches the root, which must
        // contain R.id.fl_class_situation.
        return inflater.inflate(R.layout.activity_class_situation, null);
    }



}
