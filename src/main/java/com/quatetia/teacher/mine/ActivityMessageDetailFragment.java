/*
 * Shows a paged list of OrgItemEntity records fetched from UrlCenter.GET_ORG_LIST, under a header
 * inflated from notification_item_head. Loading starts as soon as the base class has built the
 * view. onStartLoading asks for the next page through MyHttpRequest, and one shared listener both
 * receives the rows and reports whether more exist. The adapter creates each row from
 * notification_detail_item with a holder that keeps no view references.
 */
package com.quatetia.teacher.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatetia.android.baseuicomponent.adapter.RecyclerViewBaseAdapter;
import com.quatetia.android.baseuicomponent.fragment.SwipeListFragment;
import com.quatetia.android.framework.httprequest.IHttpRequest;
import com.quatetia.android.framework.httprequest.UrlParams;
import com.quatetia.android.framework.httprequest.responsecallbacks.ListDataRequestListener;
import com.quatetia.teacher.R;
import com.quatetia.teacher.app.UrlCenter;
import com.quatetia.teacher.app.entity.OrgItemEntity;
import com.quatetia.teacher.common.http.MyHttpRequest;

public class ActivityMessageDetailFragment extends SwipeListFragment {
    /**
     * Last page requested; 0 means nothing has been asked for yet.
     */
    private int mPage = 0;

    /**
     * Reused for every page; its parser's hasMore decides whether onStartLoading sends another
     * request.
     */
    private ListDataRequestListener<OrgItemEntity> mResponseListener =
            new ListDataRequestListener<>(this, OrgItemEntity.class, true);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Loading starts only after super.onCreateView has built the list view that is returned.
        startLoading();
        return view;
    }

    @Override
    public View createHeaderView(LayoutInflater inflater){
        // Inflated with no parent, so layout_ attributes on the root of notification_item_head are
        // not applied.
        View view = inflater.inflate(R.layout.notification_item_head, null);
        initHeaderView();
        return view;
    }

    private void initHeaderView(){

    }

    @Override
    public RecyclerViewBaseAdapter createAdapter() {
        return new ActivityMessageListAdapter(getContext());
    }

    @Override
    public void onStartLoading() {
        // Example: on the first call mPage is 0, so page 1 is sent whatever the parser says. Page
        // 2 follows only if hasMore is true. Otherwise nothing is sent and mPage stays put.
        if (mPage == 0 || mResponseListener.getResponseDataParser().hasMore()) {
            mPage++;
            // A fresh MyHttpRequest is built per page; results arrive through mResponseListener.
            IHttpRequest request = new MyHttpRequest(getContext());
            UrlParams params = new UrlParams();
            params.put("page", "" + mPage);
            params.put("size", "");
            request.get(UrlCenter.GET_ORG_LIST, params, mResponseListener);
        }
    }

    /**
     * A plain holder that caches no child views.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class ActivityMessageListAdapter extends RecyclerViewBaseAdapter<OrgItemEntity> {

        public ActivityMessageListAdapter(Context con) {
            super(con);
        }

        @Override
        public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(setAdapterViewItem(parent, R.layout.notification_detail_item));
        }

        @Override
        public void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        }
    }
}
