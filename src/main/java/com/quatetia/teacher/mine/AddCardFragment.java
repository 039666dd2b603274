/*
 * Lets the user pick one BankCardEntity from a paged list. Tapping a row stores its label and key
 * on the current account, posts a SaveBankCardEvent with the same values and closes the host
 * activity. Every resume reloads the list from the start: onStartRefreshing resets the page,
 * empties the data and calls onStartLoading, which hands off to getCardList. getCardList asks
 * UrlCenter.GET_ORG_LIST for eight items per page, always page 1 after a reset and later pages
 * only while the listener's parser reports more.
 */
package com.quatetia.teacher.mine;

import android.view.View;
import android.widget.AdapterView;

import com.quatetia.android.baseuicomponent.adapter.RecyclerViewBaseAdapter;
import com.quatetia.android.baseuicomponent.fragment.SwipeListFragment;
import com.quatetia.android.framework.httprequest.IHttpRequest;
import com.quatetia.android.framework.httprequest.UrlParams;
import com.quatetia.android.framework.httprequest.responsecallbacks.ListDataRequestListener;
import com.quatetia.teacher.account.Account;
import com.quatetia.teacher.account.AccountManager;
import com.quatetia.teacher.app.UrlCenter;
import com.quatetia.teacher.app.entity.BankCardEntity;
import com.quatetia.teacher.app.home.adapter.CardListAdapter;
import com.quatetia.teacher.common.http.MyHttpRequest;
import com.quatetia.teacher.utils.customview.event.SaveBankCardEvent;

import org.greenrobot.eventbus.EventBus;

public class AddCardFragment extends SwipeListFragment {
    private int mPage = 0;
    /**
     * One listener for all pages; its parser's hasMore gates every request after the first.
     */
    ListDataRequestListener<BankCardEntity> mRequestListener  = new ListDataRequestListener<>(this, BankCardEntity.class);


    @Override
    public RecyclerViewBaseAdapter createAdapter() {
        return new CardListAdapter(getContext());
    }

    @Override
    public void onStartLoading() {
        getCardList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume loads the list again from its first page.
        onStartRefreshing();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long itemId) {
        super.onItemClick(parent, view, position, itemId);
        // The tapped position indexes straight into the loaded data.
        BankCardEntity o = (BankCardEntity)getData().get(position);
        String label = o.getLabel();
        String key = o.getKey();
        // The account is updated before the event is posted and the activity is finished.
        Account acc = AccountManager.getCurrentAccount();
        acc.setBankkey(key);
        acc.setLabel(label);
        EventBus.getDefault().post(new SaveBankCardEvent(label, key));
        // Finishing comes last, after the account and the event bus already carry the chosen card.
        getActivity().finish();

    }

    private void getCardList(){
        // Example: after a reset mPage is 0, so page 1 is requested; page 2 follows only if
        // hasMore is true.
        if (mPage == 0 || mRequestListener.getResponseDataParser().hasMore()) {
            mPage++;
            IHttpRequest request = new MyHttpRequest(getContext());
            UrlParams params = new UrlParams();
            params.put("page", "" + mPage);
            params.put("size", "8");
            request.get(UrlCenter.GET_ORG_LIST, params, mRequestListener);
        }
    }

    @Override
    public void onStartRefreshing(){
        super.onStartRefreshing();
        // Resetting the page and clearing the data must come before onStartLoading, so the request
        // is for page 1 and old rows do not stay ahead of new ones.
        mPage = 0;
        getData().clear();
        onStartLoading();
    }
}
