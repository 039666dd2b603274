/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. A fragment whose view is a custom toolbar (hidden
 * until showToolbar) above the view that createDataView gives.
 */
package com.quatetia.android.baseuicomponent.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quatetia.android.baseuicomponent.CompState;
import com.quatetia.android.baseuicomponent.widget.CustomToolbar;
import com.quatetia.android.baseuicomponent.widget.StateLayout;

public abstract class BaseFragment extends Fragment {
    private CustomToolbar mCustomToolbar;
    private StateLayout mStateLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        mCustomToolbar = new CustomToolbar(getContext());
        mCustomToolbar.setVisibility(View.GONE);
        root.addView(mCustomToolbar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View dataView = createDataView(inflater, container, savedInstanceState);
        mStateLayout = new StateLayout(getContext(), dataView);
        root.addView(mStateLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    public abstract View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public CustomToolbar getCustomToolbar() {
        return mCustomToolbar;
    }

    public void showToolbar() {
        mCustomToolbar.setVisibility(View.VISIBLE);
    }

    public void setState(CompState state) {
        mStateLayout.setState(state);
    }

    /** the empty view that the EMPTY state shows */
    protected void setStateEmptyView(View emptyView) {
        mStateLayout.setEmptyView(emptyView);
    }
}
