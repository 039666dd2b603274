/*
 * Lists the teacher's income records page by page. Loading starts when the view is created, and
 * onStartLoading requests the next page through the shared list listener. The adapter turns each
 * IncomeDetailEntity into a row of date, balance, signed amount and trade name. mPage ties the
 * calls together: zero means nothing has been requested yet, and a refresh sets it back to zero
 * and clears the data before loading again.
 */
package com.quatetia.teacher.mine;

import android.content.Context;
import android.graphics.Color;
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

public class MonthIcomeFragment extends SwipeListFragment {
    /**
     * Last page requested: 0 before the first request and after each refresh.
     */
    private int mPage = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        startLoading();
        return view;
    }
    public class MonthIcomeListAdapter extends RecyclerViewBaseAdapter<IncomeDetailEntity> {
        public MonthIcomeListAdapter(Context con) {
            super(con);
        }

        @Override
        public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(setAdapterViewItem(parent, R.layout.item_month_icome));
        }

        @Override
        public void onBindHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder mHolder = (ItemViewHolder) holder;
            IncomeDetailEntity data = getData().get(position);
            mHolder.mTvIncomeDetailDate.setText(data.getTrade_time());
            // total_amount is concatenated as an object, so a missing balance prints as the text
            // null.
            mHolder.mTvIncomeDetailBalance.setText("余额：￥"+data.getTotal_amount());
            // amount is unboxed here, so every record needs a non-null amount. Zero counts as
            // income: 0.0 shows as "+￥0.0", while -12.5 shows as "-￥12.5" in the second color,
            // because Math.abs removes the sign so it is not printed twice.
            if (data.getAmount()>=0){
                mHolder.mTvIncomeDetailMoney.setText("+￥"+data.getAmount());
                mHolder.mTvIncomeDetailMoney.setTextColor(Color.parseColor("#FF3E3E"));
            }else{
                mHolder.mTvIncomeDetailMoney.setText("-￥"+Math.abs(data.getAmount()));
                mHolder.mTvIncomeDetailMoney.setTextColor(Color.parseColor("#34c23e"));
            }
            mHolder.mTvIncomeDetailCourse.setText(data.getTrade_name());

        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_income_detail_date)
            TextView mTvIncomeDetailDate;
            @Bind(R.id.tv_income_detail_balance)
            TextView mTvIncomeDetailBalance;
            @Bind(R.id.tv_income_detail_money)
            TextView mTvIncomeDetailMoney;
            @Bind(R.id.tv_income_detail_course)
            TextView mTvIncomeDetailCourse;

            public ItemViewHolder(View itemView) {
                super(itemView);
                // Fills the four @Bind fields from this row's view through the matching binder.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    @Override
    public RecyclerViewBaseAdapter createAdapter() {
        return new MonthIcomeListAdapter(getContext());
    }

    @Override
    public void onStartRefreshing() {
        super.onStartRefreshing();
        // Reset before loading so the first-page branch in onStartLoading runs and asks for page 1
        // again.
        mPage = 0;
        // Clearing first keeps the new page 1 rows from being appended after the old ones.
        getData().clear();
        onStartLoading();
    }

    /**
     * One listener serves every page, so its parser's hasMore reflects the last response received
     * and gates the next request.
     */
    ListDataRequestListener<IncomeDetailEntity> mRequestListener = new ListDataRequestListener<>(this, IncomeDetailEntity.class, true);

    @Override
    public void onStartLoading() {
        // Trace: with mPage 0 the request always goes ahead and asks for page 1. After that, a
        // page is requested only while the last response reported more.
        if (mPage == 0 || mRequestListener.getResponseDataParser().hasMore()) {
            mPage++;
            IHttpRequest httpRequest = new MyHttpRequest(getContext());
            UrlParams params = new UrlParams();
            params.put("page", "" + mPage);
            params.put("size", "");
            httpRequest.get(UrlCenter.INCOME_DETAIL_LIST, params, mRequestListener);
        }
    }
    /**
     * Plain data holder for one income record. The listener is built with this class to parse each
     * list element, and the adapter reads it through the getters.
     */
    public static  class IncomeDetailEntity {
        private int id;
        private int user_id;
        private String trade_type;
        private int mode;
        private Double amount;
        private Double total_amount;
        private String trade_time;
        private String trade_name;

        public void setId(int id) {
            this.id = id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setTrade_type(String trade_type) {
            this.trade_type = trade_type;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public void setTotal_amount(Double total_amount) {
            this.total_amount = total_amount;
        }

        public void setTrade_time(String trade_time) {
            this.trade_time = trade_time;
        }

        public void setTrade_name(String trade_name) {
            this.trade_name = trade_name;
        }

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getTrade_type() {
            return trade_type;
        }

        public int getMode() {
            return mode;
        }

        public Double getAmount() {
            return amount;
        }

        public Double getTotal_amount() {
            return total_amount;
        }

        public String getTrade_time() {
            return trade_time;
        }

        public String getTrade_name() {
            return trade_name;
        }
    }
}
