/*
 * Shows a paged, swipe-refreshable list of system notifications of one type and opens a detail
 * screen for a tapped row. newInstance puts the type into the arguments, and onCreateView reads it
 * back before startLoading, so every request carries it. onStartLoading sends a GET for the next
 * page with the shared mResponseListener, and that listener's parser decides through hasMore()
 * whether more pages are fetched. onStartRefreshing resets the page counter and the data and then
 * loads again. SystemNotificationAdapter inflates rows into ItemViewHolder and fills them from
 * MessageEntity items.
 */
package com.quatetia.teacher.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quatetia.android.baseuicomponent.adapter.RecyclerViewBaseAdapter;
import com.quatetia.android.baseuicomponent.fragment.SwipeListFragment;
import com.quatetia.android.framework.httprequest.IHttpRequest;
import com.quatetia.android.framework.httprequest.UrlParams;
import com.quatetia.android.framework.httprequest.responsecallbacks.ListDataRequestListener;
import com.quatetia.teacher.R;
import com.quatetia.teacher.activity.NotificationDetailActivity;
import com.quatetia.teacher.app.UrlCenter;
import com.quatetia.teacher.common.http.MyHttpRequest;

public class SystemNotificationFragment extends SwipeListFragment {

    /**
     * Number of the last page requested; 0 means none yet, which lets onStartLoading fetch page 1
     * without checking hasMore().
     */
    private int mPage = 0;

    /**
     * One listener, built with this fragment and MessageEntity.class, serves every page request,
     * so its parser's hasMore() reflects the most recent response.
     */
    private ListDataRequestListener<MessageEntity> mResponseListener = new ListDataRequestListener<MessageEntity>(this,
            MessageEntity.class, true);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Read before startLoading so the first request already has the right type. In this code
        // only newInstance sets the arguments; without them getArguments() is null and this line
        // throws.
        styleId = getArguments().getInt("styleId");
        clearDecorations();
        startLoading();
        return view;
    }

    /**
     * Stores styleId under the key "styleId", which is the same key onCreateView reads.
     */
    public static SystemNotificationFragment newInstance(int styleId) {
        Bundle data = new Bundle();
        data.putInt("styleId", styleId);
        SystemNotificationFragment f = new SystemNotificationFragment();
        f.setArguments(data);
        return f;
    }

    /**
     * Notification type sent as the "type" request parameter for every page.
     */
    int styleId;

    @Override
    public RecyclerViewBaseAdapter createAdapter() {
        return new SystemNotificationAdapter(getContext());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long itemId) {
        super.onItemClick(parent, view, position, itemId);
        // The item at the tapped position supplies the id that the detail activity is started
        // with.
        MessageEntity o = (MessageEntity) getAdapter().getData().get(position);
        int id = o.getId();
        NotificationDetailActivity.start(getActivity(), id);
    }

    @Override
    public View createEmptyView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.default_empty_mess, null);
    }

    @Override
    public void onStartLoading() {
        // The first page is always requested; later pages only while the server reports more.
        if (mPage == 0 || mResponseListener.getResponseDataParser().hasMore()) {
            // Incremented before sending, so the first call asks for pageNo 1, the next for pageNo
            // 2, each with a pageSize of 10.
            mPage++;

            IHttpRequest request = new MyHttpRequest(getContext());
            UrlParams params = new UrlParams();
            params.put("pageNo", mPage + "");
            params.put("pageSize", "" + 10);
            params.put("type", styleId + "");
            params.put("userType", "1");

            request.get(UrlCenter.GET_MESSAGE_LIST, params, mResponseListener);
        }
    }

    @Override
    public void onStartRefreshing() {
        super.onStartRefreshing();
        // With mPage back at 0, the onStartLoading call below skips the hasMore() check and
        // requests page 1. The old rows are cleared first so they are not kept alongside the new
        // first page.
        mPage = 0;
        getData().clear();
        onStartLoading();
    }

    /**
     * Item type given to mResponseListener; only id, title, create_time and text_content are read
     * in this file.
     */
    class MessageEntity {

        private int id;
        private String title;
        private String create_time;
        private String content;
        private int is_read;
        private String text_content;

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }

        public void setText_content(String text_content) {
            this.text_content = text_content;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getContent() {
            return content;
        }

        public int getIs_read() {
            return is_read;
        }

        public String getText_content() {
            return text_content;
        }
    }

    public class SystemNotificationAdapter extends RecyclerViewBaseAdapter<MessageEntity> {

        public SystemNotificationAdapter(Context con) {
            super(con);
        }

        @Override
        public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // Each row is inflated from system_notification_item and wrapped in an ItemViewHolder,
            // whose constructor binds its TextViews.
            return new ItemViewHolder(setAdapterViewItem(parent, R.layout.system_notification_item));
        }

        @Override
        public void onBindHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            MessageEntity bean = getData().get(position);
            holder.mTvSystemDetailData.setText(bean.getCreate_time());
            holder.mTvSystemDetailTitle.setText(bean.getTitle());
            // text_content is passed through Html.fromHtml, so markup in it is shown as formatting
            // rather than as raw tags.
            holder.mTvSystemDetailSubtitle.setText(Html.fromHtml(bean.getText_content()));
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_system_detail_data)
        TextView mTvSystemDetailData;
        @Bind(R.id.tv_system_detail_title)
        TextView mTvSystemDetailTitle;
        @Bind(R.id.tv_system_detail_subtitle)
        TextView mTvSystemDetailSubtitle;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
