/*
 * Opens the bank screen: a toolbar titled with a back button, and a layout whose R.id.fl_add_card
 * container gets a new AddCardFragment. start passes no extras, so the fragment gets nothing from
 * the intent.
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
import com.quatetia.teacher.mine.AddCardFragment;
import com.quatetia.teacher.utils.FragmentUtils;

public class BankCardActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolsBar();
    }

    /**
     * Explicit intent with no extras; the caller is not finished and stays below.
     */
    public static  void start(Activity activity){
        Intent intent = new Intent(activity,BankCardActivity.class);
        activity.startActivity(intent);
    }

    private void initToolsBar() {
        getCustomToolbar().setBackgroundColor(Color.parseColor("#F3D120"));
        getCustomToolbar().setTitle("银行");
        getCustomToolbar().addLeftImageButton(getResources().getDrawable(R.mipmap.backby), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null parent means the root is not attached here; the caller of createDataView places
        // it. The container id must be in activity_bank_card.
        View view = inflater.inflate(R.layout.activity_bank_card, null);

        FragmentUtils.replaceFragment(getSupportFragmentManager(),R.id.fl_add_card,new AddCardFragment());

        return view;
    }
}
