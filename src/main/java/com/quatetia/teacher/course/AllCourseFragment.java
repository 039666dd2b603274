/*
 * Shows courses as a paged list. onStartLoading asks UrlCenter.TEACHER_COURSE for the next page of
 * eight. The shared ListDataRequestListener parses each reply into CourseListBean rows, and its
 * parser reports whether more pages exist. MyCourAdapter draws each row with a progress bar of
 * completed against total hours. onStartRefreshing resets paging and data before reloading, and
 * tapping a row opens DetailCourseActivity for its class_id.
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
import com.quatetia.teacher.activity.DetailCourseActivity;
import com.quatetia.teacher.app.UrlCenter;
import com.quatetia.teacher.common.http.MyHttpRequest;

public class AllCourseFragment extends SwipeListFragment {
    /**
     * Last page requested; 0 means none yet, which lets the first request bypass the hasMore
     * check.
     */
    private int mPage = 0;
    /**
     * One listener serves every page, so its parser's hasMore reflects the latest response.
     */
    private ListDataRequestListener<CourseListBean> mResponseListener = new
            ListDataRequestListener<CourseListBean>(this, CourseListBean.class);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        clearDecorations();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        startLoading();
    }

    @Override
    public void onStartRefreshing() {
        super.onStartRefreshing();
        // Resetting mPage first makes onStartLoading take the page 0 branch, even if the previous
        // reply said there was no more. Clearing the data drops the old rows before page 1
        // arrives.
        mPage = 0;
        getData().clear();
        onStartLoading();
    }

    @Override
    public RecyclerViewBaseAdapter createAdapter() {
        return new MyCourAdapter(getContext());
    }

    @Override
    public void onStartLoading() {
        // Example: the first call moves mPage from 0 to 1 and requests page=1. Later calls go on
        // to page 2, 3 and so on only while the last reply's hasMore is true; otherwise nothing is
        // sent.
        if (mPage == 0 || mResponseListener.getResponseDataParser().hasMore()) {
            ++mPage;
            IHttpRequest request = new MyHttpRequest(getContext());
            UrlParams params = new UrlParams();
            // UrlParams values are strings, so the page number is concatenated onto an empty
            // string; size fixes eight rows per page.
            params.put("page", "" + mPage);
            params.put("size", "8");
            params.put("state", "1");
            request.get(UrlCenter.TEACHER_COURSE, params, mResponseListener);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // position indexes the same list the adapter binds its rows from.
        CourseListBean o = (CourseListBean) getData().get(position);
        int class_id = o.getClass_id();
        DetailCourseActivity.start(getActivity(), class_id);
    }

    /**
     * Turns each CourseListBean into a class_history_item row.
     */
    class MyCourAdapter extends RecyclerViewBaseAdapter<CourseListBean> {
        public MyCourAdapter(Context con) {
            super(con);
        }

        @Override
        public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(setAdapterViewItem(parent, R.layout.class_history_item));
        }

        @Override
        public void onBindHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            CourseListBean courseListBean = getData().get(position);
            viewHolder.mTvCourseLabel.setText(courseListBean.getLabel());
            viewHolder.mTvCourseName.setText(courseListBean.getCourse_name());
            // For example, a limit of 30 shows as 30人.
            viewHolder.mTvCourseLimit.setText(courseListBean.getStudent_limit() + "人");
            viewHolder.mTvCourseFormat.setText(courseListBean.getFormat());
            viewHolder.mTvCourseMinutes.setText(courseListBean.getLesson_minutes_text());
            viewHolder.mTvCourseVenue.setText(courseListBean.getClass_venue());
            // Max is set before progress because ProgressBar clamps progress to the current max. A
            // recycled row left at max 10 would cut a new 15/20 down to 10 if the order were
            // reversed.
            viewHolder.mPbNum.setMax(courseListBean.getHours());
            viewHolder.mPbNum.setProgress(courseListBean.getComplete_hours());
            // For hours 20 and complete_hours 5, the bar is a quarter full and the text reads
            // 课程进度5/20.
            viewHolder.mTvCourseProgress.setText("课程进度" + courseListBean.getComplete_hours() + "/" + courseListBean.getHours());
        }

        /**
         * Fields are package-private, not private, because the view binder assigns them directly.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_course_label)
            TextView mTvCourseLabel;
            @Bind(R.id.tv_course_name)
            TextView mTvCourseName;
            @Bind(R.id.tv_course_format)
            TextView mTvCourseFormat;
            @Bind(R.id.tv_course_minutes)
            TextView mTvCourseMinutes;
            @Bind(R.id.tv_course_limit)
            TextView mTvCourseLimit;
            @Bind(R.id.tv_course_venue)
            TextView mTvCourseVenue;
            @Bind(R.id.pb_num)
            ProgressBar mPbNum;
            @Bind(R.id.tv_course_progress)
            TextView mTvCourseProgress;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Course row data. The adapter reads label, course_name, student_limit, format,
     * lesson_minutes_text, class_venue, hours and complete_hours, and onItemClick uses class_id.
     */
    public static class CourseListBean {
        private String label;
        private String course_name;
        private int student_limit;
        private int student_count;
        private int class_id;
        /**
         * Hours done: the progress value and the numerator in the progress text.
         */
        private int complete_hours;
        private String class_venue;
        /**
         * Total hours; becomes the progress bar's maximum.
         */
        private int hours;
        private String lesson_minutes_text;
        private String format;

        public int getHours() {
            return hours;
        }

        public void setHours(int hours) {
            this.hours = hours;
        }
        public void setClass_id(int class_id) {
            this.class_id = class_id;
        }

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



        public int getClass_id() {
            return class_id;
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

        public String getFormat() {
            return format;
        }
    }
}
