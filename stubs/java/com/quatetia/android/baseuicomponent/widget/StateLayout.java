/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. Holds a screen's data view, a loading spinner and
 * an optional empty view, and shows the one that the CompState asks for.
 */
package com.quatetia.android.baseuicomponent.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.quatetia.android.baseuicomponent.CompState;

public class StateLayout extends FrameLayout {
    private final View mDataView;
    private final ProgressBar mLoadingView;
    private View mEmptyView;

    public StateLayout(Context context, View dataView) {
        super(context);
        mDataView = dataView;
        addView(dataView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mLoadingView = new ProgressBar(context);
        mLoadingView.setVisibility(GONE);
        addView(mLoadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setEmptyView(View emptyView) {
        if (mEmptyView != null) {
            removeView(mEmptyView);
        }
        mEmptyView = emptyView;
        if (emptyView != null) {
            emptyView.setVisibility(GONE);
            addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setState(CompState state) {
        mDataView.setVisibility(state == CompState.DATA || mEmptyView == null ? VISIBLE : GONE);
        mLoadingView.setVisibility(state == CompState.EMPTY_REFRESHING ? VISIBLE : GONE);
        if (mEmptyView != null) {
            mEmptyView.setVisibility(state == CompState.EMPTY ? VISIBLE : GONE);
        }
    }
}
