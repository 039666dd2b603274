/*
 * Lists OrgItemEntity records from UrlCenter.GET_ORG_LIST page by page and opens the detail screen
 * when a row is tapped. Once the view exists, it clears the list decorations and starts loading.
 * onStartLoading sends page 1 without condition and later pages only while the shared listener's
 * parser reports more. Rows come from system_notification_item, and an empty list shows
 * default_empty_message. A tap starts ActivityMessageDetailActivity with only the host activity,
 * so the tapped row's position or data is not handed over.
 */
package com.quatetia.teacher.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.quatetia.android.baseuicomponent.adapter.RecyclerViewBaseAdapter;
import com.quatetia.android.baseuicomponent.fragment.SwipeListFragment;
import com.quatetia.android.framework.httprequest.IHttpRequest;
import com.quatetia.android.framework.httprequest.UrlParams;
import com.quatetia.android.framework.httprequest.responsecallbacks.ListDataRequestListener;
import com.quatetia.teacher.R;
import com.quatetia.teacher.activity.ActivityMessageDetailActivity;
import com.quatetia.teacher.app.UrlCenter;
import com.quatetia.teacher.app.entity.OrgItemEntity;
import com.quatetia.teacher.common.http.MyHttpRequest;

public class ActivityMessageListFragment extends SwipeListFragment {
    /**
     * Last page requested; 0 means no request has been sent, which forces the first one.
     */
    private int mPage = 0;

    /**
     * Shared by all page requests, so hasMore always reflects the latest response it parsed.
     */
    private ListDataRequestListener<OrgItemEntity> mResponseListener =
            new ListDataRequestListener<>(this, OrgItemEntity.class, true);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Decorations are cleared on the freshly built list before the first load starts.
        clearDecorations();
        startLoading();
        return view;
    }

    @Override
    public View createEmptyView(LayoutInflater inflater){
        // Inflated without a parent, so the root's layout_ attributes are ignored.
        return inflater.inflate(R.layout.default_empty_message, null);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long itemId) {
        // The base class handles the click first; then the detail activity is started from the
        // host activity.
        super.onItemClick(parent, view, position, itemId);
        ActivityMessageDetailActivity.start(getActivity());
    }

    @Override
    public RecyclerViewBaseAdapter createAdapter() {
        return new ActivityMessageListAdapter(getContext());
    }


    @Override
    public void onStartLoading() {
        // Example: mPage 0 leads to a request for page 1. Once mPage is 1, page 2 is requested
        // only if hasMore is true; otherwise the call does nothing.
        if (mPage == 0 || mResponseListener.getResponseDataParser().hasMore()) {
            mPage++;
            // A new MyHttpRequest per load; the shared listener gets the response.
            IHttpRequest request = new MyHttpRequest(getContext());
            UrlParams params = new UrlParams();
            params.put("page", "" + mPage);
            params.put("size", "");
            request.get(UrlCenter.GET_ORG_LIST, params, mResponseListener);
        }
    }

    /**
     * A holder with no fields; it only wraps the inflated row.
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

            // Every row uses system_notification_item, whatever the view type.
            return new ItemViewHolder(setAdapterViewItem(parent, R.layout.system_notification_item));
        }

        @Override
        public void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        }
    }
}
