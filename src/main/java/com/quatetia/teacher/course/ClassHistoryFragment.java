/*
 * Lists the teacher's courses whose state is 2 (ended), one page of 8 at a time, and opens the
 * history detail of a tapped course. mPage holds the last requested page: getCardList raises it
 * before each request, a failure lowers it again, and a refresh resets it to 0. Each resume also
 * calls onStartLoading, which requests the next page when the parser reports more.
 */
package com.quatetia.teacher.course;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.quatetia.android.baseuicomponent.adapter.RecyclerViewBaseAdapter;
import com.quatetia.android.baseuicomponent.fragment.SwipeListFragment;
import com.quatetia.android.framework.httprequest.IHttpRequest;
import com.quatetia.android.framework.httprequest.UrlParams;
import com.quatetia.android.framework.httprequest.responsecallbacks.ListDataRequestListener;
import com.quatetia.teacher.activity.ClassHistoryDetailActivity;
import com.quatetia.teacher.app.UrlCenter;
import com.quatetia.teacher.app.home.adapter.ClassHistoryAdapter;
import com.quatetia.teacher.common.http.MyHttpRequest;

public class ClassHistoryFragment extends SwipeListFragment {

    private int mPage = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    ListDataRequestListener<AllCourseFragment.CourseListBean> mRequestListener = new ListDataRequestListener<AllCourseFragment.CourseListBean>(this, AllCourseFragment.CourseListBean.class) {
                @Override
                public void onFailure(Throwable t, int errorNo, String strMsg) {
                    super.onFailure(t, errorNo, strMsg);
                    // The page was raised before the request, so lowering it makes the next call
                    // ask for the same page again; if page 1 fails, mPage goes back to 0 and page
                    // 1 is requested again.
                    mPage--;   // 失败的页下次重新请求
                }
            };

    @Override
    public RecyclerViewBaseAdapter createAdapter() {
        return new ClassHistoryAdapter(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume requests another page, but only while the last response reported more pages.
        onStartLoading();

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The cast holds as long as the data list holds the CourseListBean items that
        // mRequestListener parses.
        AllCourseFragment.CourseListBean o = (AllCourseFragment.CourseListBean) getData().get(position);
        int class_id = o.getClass_id();
        ClassHistoryDetailActivity.start(getActivity(),class_id);
    }

    @Override
    public void onStartLoading() {
        getCardList();
    }

    @Override
    public void onStartRefreshing() {
        super.onStartRefreshing();
        mPage = 0;
        // Resetting to 0 and clearing the old rows makes the following call fetch page 1 from the
        // start.
        getData().clear();
        onStartLoading();
    }

    private void getCardList() {
        // Page 1 is always requested when mPage is 0; after that a request is made only when the
        // last response reports more pages.
        if (mPage == 0 || mRequestListener.getResponseDataParser().hasMore()) {
            mPage++;
            IHttpRequest request = new MyHttpRequest(getContext()); // http请求
            UrlParams params = new UrlParams(); // 请求参数
            params.put("page", "" + mPage);
            params.put("size", "8");
            params.put("state", "2"); // 参数 2：已结束
            request.get(UrlCenter.TEACHER_COURSE, params, mRequestListener);
        }
    }
}
