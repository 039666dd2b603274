/*
 * Shows the details of one past course, with its lessons listed below them. createHeaderView reads
 * the course id from the arguments and inflates the header. It finds six text views, wires a tap
 * on the person row to the student list screen, and requests the course detail. The request's
 * onSuccess fills the header, stores the schedulings and adds them to the adapter. Each row shows
 * a lesson's label, date and a colored state word. Tapping a row opens the class situation screen
 * for that scheduling's id.
 */
package com.quatetia.teacher.course;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quatetia.android.baseuicomponent.adapter.RecyclerViewBaseAdapter;
import com.quatetia.android.baseuicomponent.fragment.SwipeListFragment;
import com.quatetia.android.framework.httprequest.ResponseParser;
import com.quatetia.android.framework.httprequest.responsecallbacks.DataRequestListener;
import com.quatetia.android.framework.httprequest.responsecallbacks.ListDataRequestListener;
import com.quatetia.android.frameworkbase.utils.EasyToast;
import com.quatetia.teacher.R;
import com.quatetia.teacher.activity.ClassSituationActivity;
import com.quatetia.teacher.activity.StudentNumActivity;
import com.quatetia.teacher.app.UrlCenter;
import com.quatetia.teacher.app.entity.CourseDetailEntity;
import com.quatetia.teacher.common.http.MyHttpRequest;

import java.util.List;

public class ClassHistoryDetailFragment extends SwipeListFragment {

    private int mPage = 0;
    private TextView tv_course_detail_name;
    private TextView tv_course_detail_format;
    private TextView tv_course_detail_time;
    private TextView tv_course_detail_minutes;
    private TextView tv_course_detail_venue;
    private TextView tv_course_detail_limit;
    private int id;
    View headerView;
    /**
     * Set from the detail response in onSuccess and null until then; onItemClick and getCardList
     * both read it.
     */
    List<CourseDetailEntity.SchedulingsEntity> schedulings;

    private ListDataRequestListener<CourseDetailEntity.SchedulingsEntity> mResponseListener = new ListDataRequestListener<CourseDetailEntity.SchedulingsEntity>(this, CourseDetailEntity.SchedulingsEntity.class, true);

    /**
     * Puts the course id under the key "id"; createHeaderView reads it back with the same key.
     */
    public static ClassHistoryDetailFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        ClassHistoryDetailFragment fragment = new ClassHistoryDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createHeaderView(LayoutInflater inflater) {
        headerView = inflater.inflate(R.layout.class_history_detail_header, null);
        // Read before initHeadView, which needs the id for both the detail URL and the person-row
        // click.
        id = getArguments().getInt("id");
        initHeadView(headerView); // 头部数据
        return headerView;
    }

    private void initHeadView(View headerView) {
        // 初始化控件
        tv_course_detail_name = headerView.findViewById(R.id.tv_course_detail_name);
        tv_course_detail_format = headerView.findViewById(R.id.tv_course_detail_format);
        tv_course_detail_time = headerView.findViewById(R.id.tv_course_detail_time);
        tv_course_detail_minutes = headerView.findViewById(R.id.tv_course_detail_minutes);
        tv_course_detail_venue = headerView.findViewById(R.id.tv_course_detail_venue);
        tv_course_detail_limit = headerView.findViewById(R.id.tv_course_detail_limit);
        // 人数
        RelativeLayout rlClassPerson = headerView.findViewById(R.id.rl_class_person);
        // The click reads the field id when it happens, so it opens StudentNumActivity for the
        // course shown in this header.
        rlClassPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StudentNumActivity.start(getActivity(),id);
            }
        });
        // Sent after all six views are found, since onSuccess writes to each of them.
        initHeadViewdata(); // 初始化头部数据
    }

    /**
     * 获得头部中的数据
     */
    private void initHeadViewdata() {
        MyHttpRequest request = new MyHttpRequest(getContext());
        // String.format puts the course id into the TEACHER_COURSE_DETAIL pattern to build this
        // course's detail URL.
        String urlCourseDetail = String.format(UrlCenter.TEACHER_COURSE_DETAIL, id);
        request.get(urlCourseDetail, null, new DataRequestListener<CourseDetailEntity>(CourseDetailEntity.class) {
            @Override
            public void onStart(Context context, String requestUrl) {
                super.onStart(context, requestUrl);
            }

            @Override
            public void onSuccess(CourseDetailEntity o) {
                super.onSuccess(o);
                tv_course_detail_name.setText(o.getCourse_name()); // 设置课程名称
                tv_course_detail_format.setText(o.getFormat()); // 设置上课形式
                tv_course_detail_time.setText(o.getClass_time()); // 设置开课时间
                tv_course_detail_minutes.setText(o.getLesson_minutes_text()); // 设置课时
                tv_course_detail_venue.setText(o.getClass_venue()); // 设置上课地点
                // The student count is shown with the unit "人" appended, so a count of 20 appears
                // as "20人".
                tv_course_detail_limit.setText(o.getStudent_count() + "人"); // 设置人数上限
                // 设置列表
                schedulings = o.getSchedulings();
                // With no schedulings the adapter stays empty, but the header fields above are
                // still filled.
                if (schedulings != null && schedulings.size() > 0) {
                    getAdapter().getData().addAll(schedulings);
                }
                // Starts loading only after the lessons are in the adapter data.
                startLoading();
            }

            @Override
            public void onFailure(Throwable e, int errorNo, String strMsg) {
                super.onFailure(e, errorNo, strMsg);
                // On failure only a toast is shown, and the header keeps its layout defaults.
                EasyToast.showToast(ClassHistoryDetailFragment.this.getContext(), strMsg);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is used as an index into schedulings, because onSuccess filled the adapter
        // data from this same list in the same order.
        if (schedulings != null && schedulings.size() >0) {
            int scheduling_id = schedulings.get(position).getScheduling_id();
            ClassSituationActivity.start(getActivity(),scheduling_id);
        } else {
            // This branch is reached when the detail has not arrived yet or had no lessons.
            EasyToast.showToast(getContext(),"暂时没有学员");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Set after super.onCreateView has built the list view, and turns pull-to-refresh off for
        // this list.
        setPullToRefreshEnable(false);
        return view;
    }
    // 初始化适配器
    @Override
    public RecyclerViewBaseAdapter createAdapter() {
        return new ClassHistoryListAdapter(getContext());
    }

    public class ClassHistoryListAdapter extends RecyclerViewBaseAdapter<CourseDetailEntity.SchedulingsEntity> {

        public ClassHistoryListAdapter(Context con) {
            super(con);
        }

        @Override
        public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // Rows use the item_history_detail layout, whose three views the row holder binder
            // requires.
            return new ItemViewHolder(setAdapterViewItem(parent, R.layout.item_history_detail));
        }

        @Override
         public void onBindHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            CourseDetailEntity.SchedulingsEntity schedulingsEntity = getData().get(position);
            holder.mTvClassHour.setText(schedulingsEntity.getLabel());
            holder.mTvClassSpecificTime.setText(schedulingsEntity.getClass_date());
            // Only 0 and 1 have their own text, and every other value shows "已结束" in grey; for
            // example, state 2 shows "已结束".
            int state = schedulingsEntity.getState();
            if (state == 0) {
                holder.mTvClassDetailState.setText("未开始");
                holder.mTvClassDetailState.setTextColor(Color.parseColor("#3DC476"));
            }else if (state == 1) {
                holder.mTvClassDetailState.setText("进行中");
                holder.mTvClassDetailState.setTextColor(Color.parseColor("#FF4C1C"));
            }else {
                holder.mTvClassDetailState.setText("已结束");
                holder.mTvClassDetailState.setTextColor(Color.parseColor("#666666"));
            }

        }
        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_class_hour)
            TextView mTvClassHour; // 第1次课 第1教时
            @Bind(R.id.tv_class_specific_time)
            TextView mTvClassSpecificTime; // 5月12号 周四 (13:00-14:00)
            @Bind(R.id.tv_class_detail_state)
            TextView mTvClassDetailState; // 已结束

            public ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    @Override
    public void onStartLoading() {
        getCardList();
    }

    private void getCardList() {
        // Returns early while the detail has not arrived, since schedulings is only set in
        // onSuccess.
        if (schedulings == null) {   // 详情中没有课时
            return;
        }
        String responseStr = schedulings.toString();
        ResponseParser<CourseDetailEntity.SchedulingsEntity> parser = new ResponseParser<CourseDetailEntity.SchedulingsEntity>(CourseDetailEntity.SchedulingsEntity.class);
        parser.setJsonString(responseStr);
    }
}
