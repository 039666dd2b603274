/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. A RecyclerView adapter over a list of T, with an
 * optional header at position 0 and row taps reported with the row's data index.
 */
package com.quatetia.android.baseuicomponent.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerViewBaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** the header's view type */
    public static final int TYPE_HEADER = Integer.MIN_VALUE;

    /** told of a tapped row */
    public interface OnRowClickListener {
        void onRowClick(View view, int dataIndex);
    }

    private final Context mContext;
    private final List<T> mData = new ArrayList<>();
    private View mHeaderView;
    private OnRowClickListener mRowClickListener;

    public RecyclerViewBaseAdapter(Context con) {
        mContext = con;
    }

    public abstract RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType);

    /** position is the data index: the header is not counted */
    public abstract void onBindHolder(RecyclerView.ViewHolder holder, int position);

    public Context getContext() {
        return mContext;
    }

    public List<T> getData() {
        return mData;
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyDataSetChanged();
    }

    public void setOnRowClickListener(OnRowClickListener listener) {
        mRowClickListener = listener;
    }

    protected View setAdapterViewItem(ViewGroup parent, int layoutResId) {
        return LayoutInflater.from(mContext).inflate(layoutResId, parent, false);
    }

    private int headerCount() {
        return mHeaderView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return mData.size() + headerCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position < headerCount() ? TYPE_HEADER : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            if (mHeaderView.getLayoutParams() == null) {
                mHeaderView.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new RecyclerView.ViewHolder(mHeaderView) {
            };
        }
        return onCreateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (position < headerCount()) {
            return;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getAdapterPosition() - headerCount();
                if (mRowClickListener != null && index >= 0) {
                    mRowClickListener.onRowClick(v, index);
                }
            }
        });
        onBindHolder(holder, position - headerCount());
    }
}
