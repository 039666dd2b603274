/*
 * Loads a list page by page from one fixed HTTP GET address and shows each item as an icon and a
 * line of text. onResume asks the base class to start loading. onStartLoading picks the page
 * number and sends the request with one shared ListDataRequestListener, which receives
 * TemplateBean rows and answers whether more pages exist. TemplateListAdapter binds each bean's
 * icon URL and name into an ItemViewHolder. Pull-to-refresh is turned off, and only init resets
 * the page counter, so paging here only moves forward.
 */
package com.quatetia.teacher.demo.httpdemo;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatetia.android.baseuicomponent.activity.PullableListActivity;
import com.quatetia.android.baseuicomponent.adapter.RecyclerViewBaseAdapter;
import com.quatetia.android.framework.httprequest.HttpRequest;
import com.quatetia.android.framework.httprequest.IHttpRequest;
import com.quatetia.android.framework.httprequest.UrlParams;
import com.quatetia.android.framework.httprequest.responsecallbacks.ListDataRequestListener;
import com.quatetia.android.frameworkbase.imageloader.ImageLoader;
import com.quatetia.android.frameworkbase.imageloader.ImageLoaderCallback;
import com.quatetia.teacher.R;
import com.google.gson.annotations.SerializedName;

/**
 * 数据请求演示
 */
public class RequestDemoListActivity extends PullableListActivity {

    /**
     * Every page request uses this address; the page number travels separately as the "page"
     * parameter.
     */
    private static final String URL_TEST = "http://apitest.example/launcher/default/index?version=9.150320&un=YOUR_UN&name=recommendlist&channelId=ceshi_demoservice1";

    /**
     * Reset to 0 by init and raised by one only while the parser reports more data, so it never
     * goes down after start-up.
     */
    private int mPage = 0;

    /**
     * One listener serves every request, and its response parser is the object asked for hasMore
     * before each new page.
     */
    private ListDataRequestListener<TemplateBean> mResponseListener = new ListDataRequestListener<>(this, TemplateBean.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        mPage = 0;
        clearDecorations();
        // With pull-to-refresh off, nothing in this class sends the page counter back to 0 after
        // onCreate.
        setPullToRefreshEnable(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first launch, so coming back to this activity starts
        // another load.
        startLoading();
    }

    @Override
    public RecyclerViewBaseAdapter createAdapter() {
        return new TemplateListAdapter(this);
    }

    @Override
    public void onStartLoading() {
        // 获取下一页数据
        if (mResponseListener.getResponseDataParser().hasMore()) {
            // Example: mPage is 0 and hasMore is true, so page 1 is requested; if hasMore is
            // false, the same page number is sent again.
            mPage++;
        }

        UrlParams params = new UrlParams();
        params.put("page", mPage+"");

        // 发起请求
        IHttpRequest request = new HttpRequest(this);
        // A new HttpRequest is made for each load, and the result goes to the shared listener, not
        // back to this method.
        request.get(URL_TEST, params, mResponseListener);
    }

    public class TemplateListAdapter extends RecyclerViewBaseAdapter<TemplateBean> {

        public TemplateListAdapter(Context con) {
            super(con);
        }

        @Override
        public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(setAdapterViewItem(parent, R.layout.listitem_template));
        }

        @Override
        public void onBindHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // The cast holds because onCreateHolder only ever creates ItemViewHolder.
            ItemViewHolder holder = (ItemViewHolder)viewHolder;
            // The position indexes straight into the adapter's data list.
            TemplateBean bean = getData().get(position);

            // The icon goes into ivIcon. A new callback is created on every bind. It only logs the
            // result under the tag "vivi".
            ImageLoaderCallback cb = new ImageLoaderCallback() {
                @Override
                public void onSuccess(Bitmap bmp) {
                    Log.e("vivi", "load success");
                }

                @Override
                public void onFailure() {
                    Log.e("vivi", "load onFailure");
                }
            };
            // The chain sets the source URL, the target view and the callback, and start comes
            // last to begin the load.
            ImageLoader.with(RequestDemoListActivity.this).load(bean.getIconUrl()).into(holder.ivIcon).callback(cb).start();
            holder.tvText.setText(bean.getText());
        }

        /**
         * Looks up the row's views once when the holder is created, so binding does not search the
         * layout again.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {
            public RelativeLayout lytMain;
            public ImageView ivIcon;
            public TextView tvText;

            public ItemViewHolder(View itemView) {
                super(itemView);
                lytMain = itemView.findViewById(R.id.lytMain);
                ivIcon = itemView.findViewById(R.id.ivIcon);
                tvText = itemView.findViewById(R.id.tvText);
            }
        }
    }

    /**
     * 模版信息
     */
    public static class TemplateBean {
        /**
         * Gson maps the JSON key "icoUrl" to this field, and name is read under its own field
         * name.
         */
        @SerializedName(value = "icoUrl")
        String icoUrl;
        String name;

        /**
         * getIconUrl and setIconUrl wrap icoUrl; getText and setText wrap name.
         */
        public String getIconUrl() {
            return icoUrl;
        }
        public void setIconUrl(String iconUrl) {
            this.icoUrl = iconUrl;
        }

        public String getText() {
            return name;
        }
        public void setText(String text) {
            this.name = text;
        }
    }
}
