/*
 * Displays a fixed layout: newInstance starts this activity from the given one, and createDataView
 * inflates act_edittext_demo without a parent to supply its data view.
 */
package com.quatetia.teacher.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatetia.android.baseuicomponent.activity.BaseActivity;
import com.quatetia.teacher.R;

public class EditTextDemo extends BaseActivity {

    public static void newInstance(Activity activity){
        Intent intent = new Intent(activity,EditTextDemo.class);
        activity.startActivity(intent);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_edittext_demo,null);
    }
}
