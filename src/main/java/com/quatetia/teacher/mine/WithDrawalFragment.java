/*
 * Lists withdrawal records page by page in a swipe-refreshable list, showing each record's state,
 * apply time and amount. onCreateView starts loading at once. onStartLoading asks
 * WITHDRAW_DETAIL_LIST for the next page through mRequestListener, and later pages are fetched
 * only while that listener's parser reports hasMore(). onStartRefreshing resets the page and the
 * data and then loads page 1 again. WithDrawalAdapter renders each WithdrawDetailEntity through
 * its ItemViewHolder, mapping numeric state codes to labels.
 */
package com.quatetia.teacher.mine;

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

public class WithDrawalFragment extends SwipeListFragment {

    @Override
    public RecyclerViewBaseAdapter createAdapter() {
        return new WithDrawalAdapter(getContext());
    }
    /**
     * Last page requested; 0 means none yet, which lets onStartLoading fetch page 1 without
     * consulting hasMore().
     */
    private int mPage = 0;

    @Override
    public void onStartRefreshing() {
        super.onStartRefreshing();
        // Reset before clearing and reloading, so the onStartLoading call that follows requests
        // page 1 again instead of continuing from the old page.
        mPage = 0;
        getData().clear();
        onStartLoading();
    }

    @Override
    public void onStartLoading() {
        // Page 1 is always fetched. After that, each further page waits on hasMore() from the
        // listener's parser, which reflects the previous response.
        if (mPage == 0 || mRequestListener.getResponseDataParser().hasMore()){
            // Incremented before the request, so 0 becomes 1 on the first call and "page" counts
            // from 1.
            mPage++;
            IHttpRequest request = new MyHttpRequest(getContext());
            UrlParams params = new UrlParams();
            params.put("page",""+mPage);
            params.put("size","");
            request.get(UrlCenter.WITHDRAW_DETAIL_LIST,params,mRequestListener);
        }
    }
    /**
     * Parses responses into WithdrawDetailEntity items; its parser's hasMore() decides whether
     * another page is fetched. It is set as a field initializer, so it already exists when
     * onCreateView starts loading.
     */
    ListDataRequestListener<WithdrawDetailEntity> mRequestListener = new ListDataRequestListener<WithdrawDetailEntity>(this,WithdrawDetailEntity.class,true);
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Loading begins as soon as the view exists, with no arguments read first; mPage is 0
        // here, so the first request is for page 1.
        startLoading();
        return view;
    }

    public class WithDrawalAdapter extends RecyclerViewBaseAdapter<WithdrawDetailEntity> {

        public WithDrawalAdapter(Context con) {
            super(con);
        }

        @Override
        public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // Rows are inflated from with_drawlas_detail and bound by ItemViewHolder's
            // constructor.
            return new ItemViewHolder(setAdapterViewItem(parent,R.layout.with_drawlas_detail));
        }

        @Override
        public void onBindHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder mHolder = (ItemViewHolder) holder;
            WithdrawDetailEntity data = getData().get(position);
            // State codes map to labels: 0 is "in application", 1 is "verified", 2 is "withdrawal
            // succeeded" and -1 is "withdrawal failed". For any other code, setText is not called,
            // so the row keeps whatever text its view already had.
            if(data.getState()==0){
                mHolder.mTvWithdrawalState.setText("申请中");
            }else if(data.getState()==1){
                mHolder.mTvWithdrawalState.setText("已校验");
            }else if(data.getState()==2){
                mHolder.mTvWithdrawalState.setText("提现成功");
            }else if(data.getState()==-1){
                mHolder.mTvWithdrawalState.setText("提现失败");
            }
            // String concatenation turns a null apply_time into the text "null" instead of
            // throwing.
            mHolder.mTvWithdrawalTime.setText(""+data.getApply_time());
            // amount is an int shown as-is after the ￥ sign, so 150 becomes "￥150"; no decimal or
            // unit conversion is applied.
            mHolder.mTvWithdrawalPrive.setText("￥"+data.getAmount());
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_Withdrawal_state)
            TextView mTvWithdrawalState;
            @Bind(R.id.tv_Withdrawal_time)
            TextView mTvWithdrawalTime;
            @Bind(R.id.tv_Withdrawal_prive)
            TextView mTvWithdrawalPrive;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }

    /**
     * Item type handed to mRequestListener; in this file only state, apply_time and amount are
     * read, all of them by the adapter.
     */
    public class WithdrawDetailEntity {

        private int id;
        private int user_id;
        private int amount;
        private String username;
        private String phone;
        private String bank_short_name;
        private String bank_name;
        private String bank_account;
        private String bank_user;
        private String bank_province;
        private String bank_city;
        private String apply_time;
        private String audit_time;
        /**
         * Withdrawal state code; the adapter labels 0, 1, 2 and -1 and leaves other values without
         * new text.
         */
        private int state;
        /**
         * Typed as Object, so this class applies no type to whatever value the parser assigns.
         */
        private Object sys_tran_id;

        public void setId(int id) {
            this.id = id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setBank_short_name(String bank_short_name) {
            this.bank_short_name = bank_short_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public void setBank_account(String bank_account) {
            this.bank_account = bank_account;
        }

        public void setBank_user(String bank_user) {
            this.bank_user = bank_user;
        }

        public void setBank_province(String bank_province) {
            this.bank_province = bank_province;
        }

        public void setBank_city(String bank_city) {
            this.bank_city = bank_city;
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }

        public void setAudit_time(String audit_time) {
            this.audit_time = audit_time;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setSys_tran_id(Object sys_tran_id) {
            this.sys_tran_id = sys_tran_id;
        }

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getAmount() {
            return amount;
        }

        public String getUsername() {
            return username;
        }

        public String getPhone() {
            return phone;
        }

        public String getBank_short_name() {
            return bank_short_name;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_account() {
            return bank_account;
        }

        public String getBank_user() {
            return bank_user;
        }

        public String getBank_province() {
            return bank_province;
        }

        public String getBank_city() {
            return bank_city;
        }

        public String getApply_time() {
            return apply_time;
        }

        public String getAudit_time() {
            return audit_time;
        }

        public int getState() {
            return state;
        }

        public Object getSys_tran_id() {
            return sys_tran_id;
        }
    }
}
