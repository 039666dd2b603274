/*
 * Shows withdrawal details by hosting a WithDrawalFragment under the shared toolbar. onCreate
 * styles the toolbar with a yellow background, a title and a back button that finishes the
 * activity. createDataView inflates the layout and has FragmentUtils put a new WithDrawalFragment
 * into fl_withDrawals.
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
import com.quatetia.teacher.mine.WithDrawalFragment;
import com.quatetia.teacher.utils.FragmentUtils;

public class WithDrawalsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolsBar();
    }

    /**
     * Launches this screen from the given activity with no extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, WithDrawalsActivity.class);
        activity.startActivity(intent);


    }

    private void initToolsBar() {
        getCustomToolbar().setTitle("提现明细");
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

        View view = inflater.inflate(R.layout.activity_with_drawals2, null);

        // A new fragment instance is created on each createDataView call.
        FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.fl_withDrawals,new WithDrawalFragment());
        return view;
    }



}
