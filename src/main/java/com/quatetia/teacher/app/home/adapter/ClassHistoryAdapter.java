/*
 * RecyclerView adapter that lists a teacher's courses, one class_history_item row per
 * AllCourseFragment.CourseListBean. onCreateHolder builds the row through the base class's
 * setAdapterViewItem and wraps it in an ItemViewHolder, which binds its nine views in its
 * constructor. onBindHolder takes the bean at the given position and writes its label, name,
 * format, lesson minutes, student limit and venue into the text views. It also shows completed
 * hours against total hours, both on the progress bar and as text.
 */
package com.quatetia.teacher.app.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quatetia.android.baseuicomponent.adapter.RecyclerViewBaseAdapter;
import com.quatetia.teacher.R;
import com.quatetia.teacher.course.AllCourseFragment;

public class ClassHistoryAdapter extends RecyclerViewBaseAdapter<AllCourseFragment.CourseListBean> {
    public ClassHistoryAdapter(Context con) {
        super(con);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The holder binds its views in its constructor, so the row layout must contain every id
        // that ItemViewHolder declares.
        return new ItemViewHolder(setAdapterViewItem(parent, R.layout.class_history_item));
    }



    @Override
    public void onBindHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        AllCourseFragment.CourseListBean courseListBean = getData().get(position);
        // The max is set before the progress because ProgressBar clamps progress to the current
        // max. For example, a recycled row left with max 5 would turn a new progress of 8 out of
        // 10 into 5 if the order were reversed.
        holder.mPbNum.setMax(courseListBean.getHours());
        holder.mPbNum.setProgress(courseListBean.getComplete_hours());

        holder.mTvCourseLabel.setText(courseListBean.getLabel());
        holder.mTvCourseName.setText(courseListBean.getCourse_name());
        holder.mTvCourseFormat.setText(courseListBean.getFormat());
        holder.mTvCourseMinutes.setText(courseListBean.getLesson_minutes_text());
        // Joining the int with an empty string passes a String to setText. Passing a bare int
        // would make it look up a string resource with that id.
        holder.mTvCourseLimit.setText(""+courseListBean.getStudent_limit());
        holder.mTvCourseVenue.setText(courseListBean.getClass_venue());
        // With 3 completed hours out of 10, the text reads 课程进度3/10.
        holder.mTvCourseProgress.setText("课程进度"+courseListBean.getComplete_hours()+"/"+ courseListBean.getHours());
    }

    /**
     * An inner class, so each holder is tied to its adapter instance; fields are bound once and
     * reused across rebinds.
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
        @Bind(R.id.tv_course_place)
        TextView mTvCoursePlace;
        @Bind(R.id.tv_course_venue)
        TextView mTvCourseVenue;
        @Bind(R.id.pb_num)
        ProgressBar mPbNum;
        @Bind(R.id.tv_course_progress)
        TextView mTvCourseProgress;
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
