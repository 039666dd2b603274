/*
 * Shows a paged, pull-to-refresh list of entries fetched from a URL built from the id the fragment
 * was created with, each row showing one fixed image, a nick name and a check-in date. newInstance
 * stores the id in the arguments; onCreateView reads it back and starts loading, and each load
 * goes through onStartLoading to getCardList, which raises mPage and sends a GET for that page.
 * The shared response listener parses rows into SchedulingEntity and reports through its parser
 * whether more pages exist. On failure it lowers mPage again, and a refresh resets mPage to 0 and
 * clears the rows before loading from page one.
 */
package com.quatetia.teacher.course;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quatetia.android.baseuicomponent.adapter.RecyclerViewBaseAdapter;
import com.quatetia.android.baseuicomponent.fragment.SwipeListFragment;
import com.quatetia.android.framework.httprequest.IHttpRequest;
import com.quatetia.android.framework.httprequest.UrlParams;
import com.quatetia.android.framework.httprequest.responsecallbacks.ListDataRequestListener;
import com.quatetia.teacher.R;
import com.quatetia.teacher.app.UrlCenter;
import com.quatetia.teacher.common.http.MyHttpRequest;

import de.hdodenhof.circleimageview.CircleImageView;

public class ClassSituationFragment extends SwipeListFragment {

    /**
     * Number of the page last requested; 0 means nothing has been requested yet.
     */
    private int mPage = 0;

    /**
     * One listener instance serves every page, so getCardList reads this same instance's parser to
     * decide whether another page exists.
     */
    private ListDataRequestListener<SchedulingEntity> mResponseListener = new ListDataRequestListener<SchedulingEntity>(this,SchedulingEntity.class,true) {
                @Override
                public void onFailure(Throwable t, int errorNo, String strMsg) {
                    super.onFailure(t, errorNo, strMsg);
                    mPage--;   // 失败的页下次重新请求
                }
            };
    private int mId;

    /**
     * onCreateView reads the id from the arguments, so the fragment should be created through this
     * method.
     */
    public static ClassSituationFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("id",id);
        ClassSituationFragment fragment = new ClassSituationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStartRefreshing() {
        super.onStartRefreshing();
        // Resetting to 0 makes getCardList send a request whatever hasMore reports, and clearing
        // the rows keeps old pages from being shown twice.
        mPage = 0;
        getData().clear();
        onStartLoading();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater,container,savedInstanceState);
        // The id must be read before startLoading, because getCardList formats it into the request
        // URL.
        mId = getArguments().getInt("id");
        startLoading();
        return view;
    }

    @Override
    public RecyclerViewBaseAdapter createAdapter() {
        return new ClassSituationListAdapter(getContext());
    }

    @Override
    public void onStartLoading() {
        getCardList();
    }
    /**
     * A request goes out only for the first page or while the parser reports more data. mPage is
     * sent as the page.
     */
    private void getCardList() {
        String urlSchedulingList = String.format(UrlCenter.TEACHER_SCHEDULING_DETAIL,mId);
        if (mPage == 0 || mResponseListener.getResponseDataParser().hasMore()) {
            // Raised before sending, so a first call moves mPage from 0 to 1 and asks for page=1;
            // if that request fails, the listener brings mPage back to 0 and the same page is
            // asked for again.
            mPage++;
            IHttpRequest request = new MyHttpRequest(getContext());
            UrlParams params = new UrlParams();
            params.put("page", "" + mPage);
            request.get(urlSchedulingList, params, mResponseListener);
        }
    }
    public class ClassSituationListAdapter extends RecyclerViewBaseAdapter<SchedulingEntity > {

        public ClassSituationListAdapter(Context con) {
            super(con);
        }

        @Override
        public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {

            return new ItemViewHolder(setAdapterViewItem(parent, R.layout.class_situation_item));
        }

        @Override
        public void onBindHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // Every holder comes from onCreateHolder as an ItemViewHolder, so the cast holds.
            ClassSituationFragment.ClassSituationListAdapter.ItemViewHolder holder = (ClassSituationFragment.ClassSituationListAdapter.ItemViewHolder) viewHolder;
            SchedulingEntity schedulingEntity = getData().get(position);
            // Every row gets the same image resource, whatever the entry holds.
            holder.mCivSituation.setImageResource(R.mipmap.hascourse_bg);
            holder.mTvSituationName.setText(schedulingEntity.getNick_name());
            holder.mTvSituationTime.setText(schedulingEntity.getCheck_in_date());
        }

        /**
         * The fields are package-private because the generated ViewBinder assigns them directly
         * when ButterKnife.bind runs in the constructor.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.civ_situation)
            CircleImageView mCivSituation;
            @Bind(R.id.tv_situation_name)
            TextView mTvSituationName;
            @Bind(R.id.tv_situation_time)
            TextView mTvSituationTime;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }
    /**
     * Holds one parsed entry; of its fields, only nick_name and check_in_date are shown.
     */
    class SchedulingEntity {
        private int user_id;
        private String nick_name;
        private String avatar;
        private String check_in_date;

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCheck_in_date(String check_in_date) {
            this.check_in_date = check_in_date;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCheck_in_date() {
            return check_in_date;
        }
    }

}
