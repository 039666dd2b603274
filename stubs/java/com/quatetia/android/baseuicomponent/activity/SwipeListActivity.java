/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. An activity showing a pull-to-refresh list that loads
 * more rows at its end; the subclass gives the adapter and loads the pages.
 */
package com.quatetia.android.baseuicomponent.activity;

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

public abstract class SwipeListActivity extends BaseActivity implements ListComponent {
    private RecyclerViewBaseAdapter mListAdapter;
    private RefreshRecyclerView mListView;

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mListAdapter = createAdapter();
        mListView = new RefreshRecyclerView(this, this, 0);
        return mListView;
    }

    public abstract RecyclerViewBaseAdapter createAdapter();

    public abstract void onStartLoading();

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
