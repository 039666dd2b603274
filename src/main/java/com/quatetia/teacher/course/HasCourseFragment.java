/*
 * Shows a swipe-to-refresh list of OrgItemEntity rows, loaded page by page from GET_COURSE_LIST
 * with eight items per page. Resume and refresh both reset mPage to 0 and clear the data, then go
 * through onStartLoading to getHasCourseList. getHasCourseList sends a request only for the first
 * page or while the shared listener's parser reports more. mPage is shared between that method and
 * the listener's failure callback, which rolls it back. Each row has a confirm label that opens a
 * confirmation dialog, and an mIvCoresePhone image that opens a dialog whose action places a call
 * when a SIM is detected.
 */
package com.quatetia.teacher.course;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quatetia.android.baseuicomponent.CompState;
import com.quatetia.android.baseuicomponent.adapter.RecyclerViewBaseAdapter;
import com.quatetia.android.baseuicomponent.fragment.SwipeListFragment;
import com.quatetia.android.framework.httprequest.IHttpRequest;
import com.quatetia.android.framework.httprequest.UrlParams;
import com.quatetia.android.framework.httprequest.responsecallbacks.ListDataRequestListener;
import com.quatetia.android.frameworkbase.dialog.AlertDialogFragment;
import com.quatetia.android.frameworkbase.dialog.IOSAlertDialogFragment;
import com.quatetia.android.frameworkbase.utils.EasyToast;
import com.quatetia.teacher.R;
import com.quatetia.teacher.app.UrlCenter;
import com.quatetia.teacher.app.entity.OrgItemEntity;
import com.quatetia.teacher.common.http.MyHttpRequest;

public class HasCourseFragment extends SwipeListFragment {
    /**
     * Holds the number of the last page requested. A value of 0 means nothing has been requested
     * since the last refresh, which lets getHasCourseList skip the hasMore check.
     */
    private int mPage = 0;

    @Override
    public RecyclerViewBaseAdapter createAdapter() {
        return new HasCourseListAdapter(getContext());
    }

    @Override public void onResume() {
        super.onResume();
        // Shows the empty-refreshing state before the request goes out, so the list is not blank
        // while it runs. Each resume loads the list again from its first page.
        setState(CompState.EMPTY_REFRESHING);
        onStartRefreshing();
    }

    /**
     * Loading and refreshing both end here; the choice of page lives in getHasCourseList.
     */
    @Override public void onStartLoading() {
        getHasCourseList();
    }

    /**
     * Resetting mPage to 0 before onStartLoading makes the next request page 1, whatever hasMore
     * last reported. Clearing getData() first drops rows from earlier pages, so the reloaded list
     * starts empty.
     */
    @Override public void onStartRefreshing() {
        super.onStartRefreshing();
        mPage = 0;
        getData().clear();
        onStartLoading();
    }

    /**
     * One listener is shared by every page request. It is built with this fragment and
     * OrgItemEntity.class, and its parser's hasMore() decides whether getHasCourseList sends
     * another page.
     */
    ListDataRequestListener<OrgItemEntity> mRequestListener =
            new ListDataRequestListener<OrgItemEntity>(this, OrgItemEntity.class) {
                @Override
                public void onFailure(Throwable t, int errorNo, String strMsg) {
                    super.onFailure(t, errorNo, strMsg);
                    mPage--;   // 失败的页下次重新请求
                }
            };

    /**
     * Sends at most one request per call, for page mPage+1 with size 8. After a refresh mPage is
     * 0, so page 1 is sent regardless of hasMore. Once page 1 succeeds with hasMore() true, the
     * next call sends page 2. If hasMore() is false, nothing is sent and mPage stays where it is.
     */
    private void getHasCourseList() {
        if (mPage == 0 || mRequestListener.getResponseDataParser().hasMore()) {
            // mPage is raised before the request goes out so that the failure callback can undo
            // the step.
            mPage++;
            IHttpRequest request = new MyHttpRequest(getContext());
            UrlParams params = new UrlParams();
            params.put("page", mPage + "");
            params.put("size", "8");
            request.get(UrlCenter.GET_COURSE_LIST, params, mRequestListener);
        }
    }

    /**
     * Adapter over the fragment's OrgItemEntity rows. Because it is an inner class, its click
     * handlers can call the fragment's getFragmentManager, startActivity and setState.
     */
    class HasCourseListAdapter extends RecyclerViewBaseAdapter<OrgItemEntity> {
        public HasCourseListAdapter(Context con) {
            super(con);
        }

        @Override public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // Inflates allcourse_layout_item with attachToRoot false, since RecyclerView attaches
            // the row itself.
            View view = ((LayoutInflater) getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.allcourse_layout_item, parent,
                    false);
            return new VH(view);
        }

        /**
         * Binds one row. Listeners are set again on each bind, so a recycled holder's handlers use
         * the entity at the current position, captured as the final data.
         */
        @Override public void onBindHolder(RecyclerView.ViewHolder holder, int position) {
            final VH mHolder = (VH) holder;
            final OrgItemEntity data = getData().get(position);
            mHolder.mHasCourseSubject.setText(data.getCity());
            mHolder.mHasCourseParent.setText(data.getName());
            mHolder.mHasCourseNum.setText(data.getCatid() + "");
            mHolder.mHasCoursePlace.setText(data.getCity());
            mHolder.mHasCourseWhen.setText(data.getCreate_time());
            // Each bind sets the label back to 待确认. The click handler below opens the dialog only
            // while the label reads exactly that text.
            mHolder.mTvCourseConfirm.setText("待确认");
            mHolder.mTvCourseConfirm.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (mHolder.mTvCourseConfirm.getText().equals("待确认")) {
                        final AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
                        // The 取消 button dismisses the dialog through the captured
                        // alertDialogFragment reference.
                        alertDialogFragment.setMessage("确认接受课程")
                                .setNegativeButton("取消", new View.OnClickListener() {
                                    @Override public void onClick(View v) {
                                        alertDialogFragment.dismiss();
                                    }
                                })
                                .setPositiveButton("确认", new View.OnClickListener() {
                                    @Override public void onClick(View v) {
                                    }
                                })
                                .show(getFragmentManager());
                    }
                }
            });
            // Tapping mIvCoresePhone opens an IOSAlertDialogFragment, and its 立即拨号 action runs the
            // SIM check and the call.
            mHolder.mIvCoresePhone.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    IOSAlertDialogFragment diaFrag = new IOSAlertDialogFragment();
                    diaFrag.setActionButton("立即拨号", new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            TelephonyManager manager =
                                    (TelephonyManager) getContext().getSystemService(
                                            Context.TELEPHONY_SERVICE);
                            // 获取SIM卡的IMSI码
                            String imsi = manager.getSubscriberId();
                            // A non-null, non-empty IMSI is taken to mean a usable SIM. Otherwise
                            // only the warning toast is shown and no call is started.
                            if (imsi != null && imsi.length() > 0) {
                                setState(CompState.EMPTY_REFRESHING);
                                // ACTION_CALL dials at once instead of opening the dialer, so it
                                // needs the CALL_PHONE permission.
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                Uri uri = Uri.parse("tel:"+data.getCreate_time());
                                intent.setData(uri);
                                startActivity(intent);
                                EasyToast.showToast(getContext(), data.getCreate_time());
                            } else {
                                EasyToast.showToast(getContext(), "请确认sim卡是否插入或者sim卡暂时不可用！");
                            }
                        }
                    }).show(getFragmentManager());
                }
            });
        }

        //定义了一个ViewHolder
        class VH extends RecyclerView.ViewHolder {
            /**
             * These views are filled by HasCourseFragment$HasCourseListAdapter$VH$$ViewBinder when
             * the constructor calls ButterKnife.bind. The fields are package-private so that the
             * binder, in the same package, can assign them.
             */
            @Bind(R.id.has_course_time) TextView mHasCourseTime;
            @Bind(R.id.has_course_subject) TextView mHasCourseSubject;
            @Bind(R.id.has_course_parent) TextView mHasCourseParent;
            @Bind(R.id.has_course_num) TextView mHasCourseNum;
            @Bind(R.id.has_course_place) TextView mHasCoursePlace;
            @Bind(R.id.has_course_when) TextView mHasCourseWhen;
            @Bind(R.id.iv_corese_phone) ImageView mIvCoresePhone;
            @Bind(R.id.tv_course_confirm) TextView mTvCourseConfirm;

            public VH(View itemView) {
                super(itemView);
                // Binding in the constructor sets every field before onBindHolder first uses the
                // holder. A layout missing one of the ids fails here.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
