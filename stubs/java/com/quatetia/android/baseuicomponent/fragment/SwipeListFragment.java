/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. A fragment showing a pull-to-refresh list that loads
 * more rows at its end; the subclass gives the adapter and loads the pages.
 */
package com.quatetia.android.baseuicomponent.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.quatetia.android.baseuicomponent.CompState;
import com.quatetia.android.baseuicomponent.ListComponent;
import com.quatetia.android.baseuicomponent.adapter.RecyclerViewBaseAdapter;
import com.quatetia.android.baseuicomponent.widget.RefreshRecyclerView;

import java.util.List;

public abstract class SwipeListFragment extends BaseFragment implements ListComponent {
    private RecyclerViewBaseAdapter mListAdapter;
    private RefreshRecyclerView mListView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mListAdapter = createAdapter();
        View header = createHeaderView(inflater);
        if (header != null) {
            mListAdapter.setHeaderView(header);
        }
        View emptyView = createEmptyView(inflater);
        View root = super.onCreateView(inflater, container, savedInstanceState);
        setStateEmptyView(emptyView);
        return root;
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mListView = new RefreshRecyclerView(getContext(), this, listSpanCount());
        return mListView;
    }

    /** 0: a plain list */
    int listSpanCount() {
        return 0;
    }

    public abstract RecyclerViewBaseAdapter createAdapter();

    public abstract void onStartLoading();

    public View createHeaderView(LayoutInflater inflater) {
        return null;
    }

    public View createEmptyView(LayoutInflater inflater) {
        return null;
    }

    @Override
    public void onStartRefreshing() {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    public void startLoading() {
        mListView.startLoading();
    }

    @Override
    public RecyclerViewBaseAdapter getAdapter() {
        return mListAdapter;
    }

    public List getData() {
        return mListAdapter.getData();
    }

    public void setPullToRefreshEnable(boolean enable) {
        mListView.setEnabled(enable);
    }

    public void clearDecorations() {
        mListView.clearDecorations();
    }

    @Override
    public void setState(CompState state) {
        super.setState(mListView.stateFor(state));
    }

    @Override
    public void onListRequestFinished() {
        mListView.finishLoading();
    }
}
