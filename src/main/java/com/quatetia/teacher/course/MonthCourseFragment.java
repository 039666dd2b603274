/*
 * Lists a teacher's classes page by page from TEACHER_COURSE, eight per page with state 0, in a
 * swipe list. Each row shows name, format, minutes, label, venue and a student-count progress bar.
 * Loading runs through getCardList, which requests the next page only for the first page or while
 * the shared listener's parser reports more; the listener rolls mPage back on failure. Refresh
 * resets mPage and clears the data before loading again. Tapping a row opens BuilderDetailActivity
 * for that row's class_id.
 */
package com.quatetia.teacher.course;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quatetia.android.baseuicomponent.adapter.RecyclerViewBaseAdapter;
import com.quatetia.android.baseuicomponent.fragment.SwipeListFragment;
import com.quatetia.android.framework.httprequest.IHttpRequest;
import com.quatetia.android.framework.httprequest.UrlParams;
import com.quatetia.android.framework.httprequest.responsecallbacks.ListDataRequestListener;
import com.quatetia.teacher.R;
import com.quatetia.teacher.activity.BuilderDetailActivity;
import com.quatetia.teacher.app.UrlCenter;
import com.quatetia.teacher.common.http.MyHttpRequest;

public class MonthCourseFragment extends SwipeListFragment {
    /**
     * Holds the last page number requested. A value of 0 makes the next getCardList call send page
     * 1 without asking hasMore.
     */
    private int mPage = 0;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        clearDecorations();
        return view;
    }

    @Override public void onResume() {
        super.onResume();
        // Resume calls startLoading, not onStartRefreshing, so mPage and getData() are left as
        // they are at this point.
        startLoading();
    }

    @Override public RecyclerViewBaseAdapter createAdapter() {
        return new BuildClassListAdapter(getContext());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long itemId) {
        super.onItemClick(parent, view, position, itemId);
        CourseListBean o = (CourseListBean) getData().get(position);
        int class_id = o.getClass_id();
        BuilderDetailActivity.start(getActivity(), class_id);
    }

    @Override public void onStartLoading() {
        getCardList();
    }

    /**
     * Sends at most one request: page mPage+1, size 8, state 0. With mPage at 0 it sends page 1
     * without checking hasMore. With mPage at 1 and hasMore() true it sends page 2. With hasMore()
     * false nothing is sent and mPage stays at 1.
     */
    private void getCardList() {
        if (mPage == 0 || mRequestListener.getResponseDataParser().hasMore()) {
            mPage++;
            IHttpRequest request = new MyHttpRequest(getContext());
            UrlParams params = new UrlParams();
            params.put("page", mPage + "");
            params.put("size", "8");
            params.put("state",  "0");
            request.get(UrlCenter.TEACHER_COURSE, params, mRequestListener);
        }
    }

    /**
     * One listener is shared by every page request and is built with CourseListBean.class as the
     * row type. Its parser's hasMore() drives getCardList.
     */
    ListDataRequestListener<CourseListBean> mRequestListener =
            new ListDataRequestListener<CourseListBean>(this, CourseListBean.class) {
                @Override
                public void onFailure(Throwable t, int errorNo, String strMsg) {
                    super.onFailure(t, errorNo, strMsg);
                    mPage--;   // 失败的页下次重新请求
                }
            };

    /**
     * Setting mPage to 0 before onStartLoading makes getCardList send page 1, whatever hasMore
     * last reported. Clearing getData() first drops the rows of earlier pages.
     */
    @Override public void onStartRefreshing() {
        super.onStartRefreshing();
        mPage = 0;
        getData().clear();
        onStartLoading();
    }

    /**
     * Turns each CourseListBean in the base adapter's data into one builder_list_item row.
     */
    public class BuildClassListAdapter extends RecyclerViewBaseAdapter<CourseListBean> {
        public BuildClassListAdapter(Context con) {
            super(con);
        }

        @Override public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(setAdapterViewItem(parent, R.layout.builder_list_item));
        }

        @Override public void onBindHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            CourseListBean courseListBean = getData().get(position);
            holder.mTvCourseName.setText(courseListBean.getCourse_name());
            holder.mTvCourseFormat.setText(courseListBean.getFormat());
            holder.mTvCourseMinutes.setText(courseListBean.getLesson_minutes_text());
            holder.mTvCourseLabel.setText(courseListBean.getLabel());
            holder.mTvCourseVenue.setText(courseListBean.getClass_venue());
            // ProgressBar clamps progress to its current max, so setting the max first stops a
            // recycled row's smaller limit from cutting the count. For example, a limit of 20 and
            // a count of 12 fill the bar to 12 of 20, and the label reads 人数12/20.
            holder.mPbBuilderNum.setMax(courseListBean.getStudent_limit());
            holder.mPbBuilderNum.setProgress(courseListBean.getStudent_count());
            holder.mTvPbNum.setText("人数" + courseListBean.getStudent_count()+"/"+ courseListBean.getStudent_limit());
        }
    }

    /**
     * Holds one row's values. The adapter reads the course name, format, minutes text, label,
     * venue, limit and count, and onItemClick reads class_id.
     */
    public static class CourseListBean {
        private String course_name;
        private String format;
        private String lesson_minutes_text;
        private String label;
        private int student_limit;
        private int student_count;
        private int complete_hours;
        private String class_venue;
        private int class_id;

        public void setLabel(String label) {
            this.label = label;
        }

        public void setCourse_name(String course_name) {
            this.course_name = course_name;
        }

        public void setClass_id() {
            this.class_id = class_id;
        }

        public void setStudent_limit(int student_limit) {
            this.student_limit = student_limit;
        }

        public void setStudent_count(int student_count) {
            this.student_count = student_count;
        }

        public void setComplete_hours(int complete_hours) {
            this.complete_hours = complete_hours;
        }

        public void setClass_venue(String class_venue) {
            this.class_venue = class_venue;
        }

        public void setLesson_minutes_text(String lesson_minutes_text) {
            this.lesson_minutes_text = lesson_minutes_text;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public String getLabel() {
            return label;
        }

        public String getCourse_name() {
            return course_name;
        }

        public int getStudent_limit() {
            return student_limit;
        }

        public int getStudent_count() {
            return student_count;
        }

        public int getComplete_hours() {
            return complete_hours;
        }

        public String getClass_venue() {
            return class_venue;
        }

        public String getLesson_minutes_text() {
            return lesson_minutes_text;
        }

        public int getClass_id() {
            return class_id;
        }

        public String getFormat() {
            return format;
        }
    }
    /**
     * Holder for builder_list_item. ButterKnife.bind in the constructor fills its seven
     * package-private fields through MonthCourseFragment$ItemViewHolder$$ViewBinder, before
     * onBindHolder uses them.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_course_name)
        TextView mTvCourseName;
        @Bind(R.id.tv_course_format)
        TextView mTvCourseFormat;
        @Bind(R.id.tv_course_minutes)
        TextView mTvCourseMinutes;
        @Bind(R.id.tv_course_label)
        TextView mTvCourseLabel;
        @Bind(R.id.tv_course_venue)
        TextView mTvCourseVenue;
        @Bind(R.id.pb_builder_num)
        ProgressBar mPbBuilderNum;
        @Bind(R.id.tv_pb_num)
        TextView mTvPbNum;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
