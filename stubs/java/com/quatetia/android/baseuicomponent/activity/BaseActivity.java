/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. An activity whose content is the custom toolbar
 * above the view that createDataView gives; its @Bind views are bound once that is set.
 */
package com.quatetia.android.baseuicomponent.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quatetia.android.baseuicomponent.CompState;
import com.quatetia.android.baseuicomponent.widget.CustomToolbar;
import com.quatetia.android.baseuicomponent.widget.StateLayout;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity {
    private CustomToolbar mCustomToolbar;
    private StateLayout mStateLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mCustomToolbar = new CustomToolbar(this);
        root.addView(mCustomToolbar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View dataView = createDataView(getLayoutInflater(), root, savedInstanceState);
        mStateLayout = new StateLayout(this, dataView);
        root.addView(mStateLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        ButterKnife.bind(this);
    }

    public abstract View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public CustomToolbar getCustomToolbar() {
        return mCustomToolbar;
    }

    public void hideToolbar() {
        mCustomToolbar.setVisibility(View.GONE);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        mCustomToolbar.setTitle(title);
    }

    public void setState(CompState state) {
        mStateLayout.setState(state);
    }
}
