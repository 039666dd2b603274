/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. The list view of every list screen: a RecyclerView
 * in a SwipeRefreshLayout, asking its ListComponent for the next page when it is scrolled to its last row.
 */
package com.quatetia.android.baseuicomponent.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quatetia.android.baseuicomponent.CompState;
import com.quatetia.android.baseuicomponent.ListComponent;
import com.quatetia.android.baseuicomponent.adapter.RecyclerViewBaseAdapter;

public class RefreshRecyclerView extends SwipeRefreshLayout {
    private final RecyclerView mRecyclerView;
    private final ListComponent mComponent;
    private boolean mLoadingMore;

    /** spanCount 0 gives a plain list, more gives a grid of that many columns */
    public RefreshRecyclerView(Context context, final ListComponent component, int spanCount) {
        super(context);
        mComponent = component;
        mRecyclerView = new RecyclerView(context);
        final RecyclerViewBaseAdapter adapter = component.getAdapter();
        if (spanCount > 0) {
            GridLayoutManager grid = new GridLayoutManager(context, spanCount);
            final int span = spanCount;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return adapter.getItemViewType(position) == RecyclerViewBaseAdapter.TYPE_HEADER ? span : 1;
                }
            });
            mRecyclerView.setLayoutManager(grid);
        } else {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        mRecyclerView.setAdapter(adapter);
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        adapter.setOnRowClickListener(new RecyclerViewBaseAdapter.OnRowClickListener() {
            @Override
            public void onRowClick(View view, int dataIndex) {
                component.onItemClick(null, view, dataIndex, dataIndex);
            }
        });
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                component.onStartRefreshing();
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int count = adapter.getItemCount();
                if (dy > 0 && !mLoadingMore && !isRefreshing() && !adapter.getData().isEmpty()
                        && manager.findLastVisibleItemPosition() == count - 1) {
                    mLoadingMore = true;
                    component.onStartLoading();
                }
            }
        });
    }

    public void clearDecorations() {
        while (mRecyclerView.getItemDecorationCount() > 0) {
            mRecyclerView.removeItemDecorationAt(0);
        }
    }

    /** rows put straight into the adapter show, and the component loads */
    public void startLoading() {
        mComponent.getAdapter().notifyDataSetChanged();
        mComponent.setState(CompState.DATA);
        mComponent.onStartLoading();
    }

    /** the list's request ended: both spinners stop, and the rows are shown again */
    public void finishLoading() {
        mLoadingMore = false;
        setRefreshing(false);
        mComponent.getAdapter().notifyDataSetChanged();
    }

    /** the state that the list shows for the asked one: data already there stays in view */
    public CompState stateFor(CompState state) {
        boolean hasRows = mComponent.getAdapter().getItemCount() > 0;
        if (state == CompState.EMPTY_REFRESHING && hasRows) {
            return CompState.DATA;
        }
        return state;
    }
}
