/*
 * Fills a list from a local asset file rather than the network. When the view is created it starts
 * loading, and onStartLoading reads list_data.txt, parses it into TemplateBean items with
 * ResponseParser and appends them to the adapter's data. The adapter creates item_month_icome rows
 * with a holder that keeps no view references. TemplateBean only holds an icon URL and a name,
 * reached through getIconUrl and getText.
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
import com.quatetia.android.framework.httprequest.ResponseParser;
import com.quatetia.android.frameworkbase.utils.io.AssetsUtil;
import com.quatetia.teacher.R;

import java.util.List;

public class AllIcomeDetailFragment extends SwipeListFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Loading starts once the base class has built the view.
        startLoading();
        return view;
    }

    @Override
    public RecyclerViewBaseAdapter createAdapter() {
        return new AllIcomeDetailAdapter(getContext());
    }

    @Override
    public void onStartLoading() {
        // 从本地文件里读取测试数据
        String responseStr = AssetsUtil.getStringFromAssets(getActivity(), "list_data.txt");
        // A new parser is built on each load, so no parsing state carries over between calls.
        ResponseParser<TemplateBean> parser = new ResponseParser<TemplateBean>(TemplateBean.class);
        parser.setJsonString(responseStr);

        // 处理读出来的Json字符串，保存到Data列表中
        List<TemplateBean> list = parser.getData();
        // A null or empty result leaves the adapter's data as it was.
        if (list != null && list.size() > 0) {
            // Parsed items are added after any rows already in the list; nothing here clears it
            // first.
            getAdapter().getData().addAll(list);
        }
    }

    /**
     * A plain holder; the accessors read and write icoUrl and name under different names.
     */
    public static class TemplateBean { // 模版bean类
        String icoUrl;
        String name;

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

    public class AllIcomeDetailAdapter extends RecyclerViewBaseAdapter<TemplateBean> {

        public AllIcomeDetailAdapter(Context con) {
            super(con);
        }

        @Override
        public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {

            // Every row is inflated from item_month_icome, whatever the view type.
            return new ItemViewHolder(setAdapterViewItem(parent, R.layout.item_month_icome));
        }

        @Override
        public void onBindHolder(RecyclerView.ViewHolder holder, int position) {

        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            public ItemViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
