/*
 * Shows a paged list of organization items and, when an item is tapped, a time picker preset to 09
 * and 30 whose chosen time appears in a toast. Loading is triggered on every resume, but after the
 * first page further pages are requested only while the listener's parser reports more. The
 * fragment is subscribed to StartClassEvent from view creation until destruction, and such an
 * event closes the hosting activity.
 */
package com.quatetia.teacher.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.quatetia.android.baseuicomponent.adapter.RecyclerViewBaseAdapter;
import com.quatetia.android.baseuicomponent.fragment.SwipeListFragment;
import com.quatetia.android.framework.httprequest.IHttpRequest;
import com.quatetia.android.framework.httprequest.UrlParams;
import com.quatetia.android.framework.httprequest.responsecallbacks.ListDataRequestListener;
import com.quatetia.teacher.R;
import com.quatetia.teacher.app.UrlCenter;
import com.quatetia.teacher.app.entity.OrgItemEntity;
import com.quatetia.teacher.common.http.MyHttpRequest;
import com.quatetia.teacher.utils.customview.event.StartClassEvent;
import com.ywl5320.picktime.ChangeTimeDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetTimeFragment extends SwipeListFragment {
    /**
     * Never reset in this class, so only the first load requests page 1; later resumes ask for the
     * next page only while more exist.
     */
    private int mPage = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StartClassEvent event) {
        String msg = "onEventMainThread收到了消息：" + event.getTime();
        Toast.makeText(getActivity(), msg + "并且关闭页面", Toast.LENGTH_LONG).show();
        // Finishes the whole hosting activity, not just this fragment, after the toast is queued.
        getActivity().finish();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen can fetch the next page when more
        // exist.
        startLoading();
    }

    public class SetTimeListAdapter extends RecyclerViewBaseAdapter<OrgItemEntity> {
        public SetTimeListAdapter(Context con) {
            super(con);
        }


        @Override
        public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(setAdapterViewItem(parent, R.layout.set_time_item));
        }

        @Override
        public void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        }

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {


        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerViewBaseAdapter createAdapter() {
        return new SetTimeListAdapter(getContext());
    }

    /**
     * Shared across pages; its parser's hasMore from the last response decides whether getCardList
     * sends another request.
     */
    private ListDataRequestListener<OrgItemEntity> mResponseListener = new ListDataRequestListener<>(this, OrgItemEntity.class, true);

    @Override
    public void onStartLoading() {
        getCardList();
    }

    private void getCardList() {
        // Same gate as the income list: page 1 when mPage is 0, and later pages only while more
        // are reported.
        if (mPage == 0 || mResponseListener.getResponseDataParser().hasMore()) {
            mPage++;
            IHttpRequest httpRequest = new MyHttpRequest(getContext());
            UrlParams params = new UrlParams();
            params.put("page", "" + mPage);
            params.put("size", "");
            httpRequest.get(UrlCenter.GET_ORG_LIST, params, mResponseListener);
        }
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long itemId) {
        super.onItemClick(parent, view, position, itemId);
        final ChangeTimeDialog changeTimeDialog=new ChangeTimeDialog(getActivity());
        // Sets the picker's starting hour and minute as two-digit strings before it is shown.
        changeTimeDialog.setTimes("09","30");
        changeTimeDialog.show();
        // The listener is attached after show and only toasts the picked hour and minute joined by
        // a dash, so 10 and 15 give "10-15".
        changeTimeDialog.setTimeListener(new ChangeTimeDialog.OnTimeListener() {
            @Override
            public void onClick(String hour, String minu) {
                Toast.makeText(getActivity(),hour+"-"+minu,Toast.LENGTH_LONG).show();
            }
        });
    }
}
