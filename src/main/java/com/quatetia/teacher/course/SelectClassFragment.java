/*
 * Shows a list of course classification entries, fetched with an HTTP GET and displayed one name
 * per row, and tapping a row opens ClassificationActivity for that entry. Pull-to-refresh is
 * switched off, so loading is started from onResume with startLoading, and onStartLoading hands
 * off to getCardList. The shared mRequestListener receives each response for this fragment, and
 * its parser is also asked whether more data exists, which decides whether any load after the
 * first is sent.
 */
package com.quatetia.teacher.course;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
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
import com.quatetia.teacher.activity.ClassificationActivity;
import com.quatetia.teacher.app.UrlCenter;
import com.quatetia.teacher.app.entity.CourseClassificationTree;
import com.quatetia.teacher.common.http.MyHttpRequest;

/**
 * 选择班级
 **/
public class SelectClassFragment extends SwipeListFragment {
    /**
     * Counts requests sent; zero means nothing has been requested yet, which lets the first
     * getCardList call through without asking the parser.
     */
    private int mPage = 0;
    ListDataRequestListener<CourseClassificationTree.ItemsEntity> mRequestListener =
            new ListDataRequestListener<>(SelectClassFragment.this, CourseClassificationTree.ItemsEntity.class);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setPullToRefreshEnable(false);
        return view;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen reaches getCardList again; after the
        // first request that only fetches when the parser reports more data.
        startLoading();
    }

    @Override
    public RecyclerViewBaseAdapter createAdapter() {
        return new ClassCationListAdapter(getContext());
    }

    @Override
    public void onStartLoading() {
        getCardList();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long itemId) {
        super.onItemClick(parent, view, position, itemId);
        CourseClassificationTree.ItemsEntity o =
                (CourseClassificationTree.ItemsEntity) getData().get(position);
        int id = o.getId();
        String name = o.getName();

        ClassificationActivity.start(getActivity(), id, name, position);
    }


    public class ClassCationListAdapter extends RecyclerViewBaseAdapter<CourseClassificationTree.ItemsEntity> {

        public ClassCationListAdapter(Context con) {
            super(con);
        }

        @Override
        public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(setAdapterViewItem(parent, R.layout.select_class_item));
        }

        @Override
        public void onBindHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            CourseClassificationTree.ItemsEntity itemsEntity = getData().get(position);
            holder.mTvSelectClass.setText(itemsEntity.getName());
        }

    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_select_class)
        TextView mTvSelectClass;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    private void getCardList() {
        // The first call always sends; later calls send only while the listener's parser reports
        // more, so with mPage at 1 and hasMore false nothing is requested.
        if (mPage == 0 || (mRequestListener.getResponseDataParser().hasMore())) {
            mPage++;
            IHttpRequest request = new MyHttpRequest(getContext());
            UrlParams params = new UrlParams();
            request.get(UrlCenter.COURSE_CLASSIFICATION_TREE, params, mRequestListener);

        }

    }

}
