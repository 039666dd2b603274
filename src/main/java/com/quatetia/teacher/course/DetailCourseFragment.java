/*
 * Shows one course's details for the id passed in the arguments. A header holds the name, format,
 * time, length, venue and student limit, and the list below it holds the course's schedulings.
 * createHeaderView inflates the header, connects the student row and fires the single detail
 * request. On success, the header texts are filled, the schedulings are appended to the adapter's
 * data, and startLoading leads to getCardList. Tapping a list row opens ClassSituationActivity for
 * that scheduling's id; tapping the student row opens StudentNumActivity for the course id.
 */
package com.quatetia.teacher.course;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class DetailCourseFragment extends SwipeListFragment {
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
     * Null until the detail request succeeds; onItemClick indexes it by list position.
     */
    List<CourseDetailEntity.SchedulingsEntity> schedulings;


    public static DetailCourseFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        DetailCourseFragment fragment = new DetailCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
         id =getArguments().getInt("id");
        // Pull-to-refresh is off, since the list comes from one detail response and is not paged.
        setPullToRefreshEnable(false);

        return view;
    }
     @Override
    public View createHeaderView(LayoutInflater inflater) {

         headerView = inflater.inflate(R.layout.class_history_detail_header, null);
         // Reading id here as well keeps the detail URL and the student-row click independent of
         // when onCreateView assigns it.
         id =getArguments().getInt("id");
         tv_course_detail_name = headerView.findViewById(R.id.tv_course_detail_name);
         tv_course_detail_format = headerView.findViewById(R.id.tv_course_detail_format);
         tv_course_detail_time = headerView.findViewById(R.id.tv_course_detail_time);
         tv_course_detail_minutes = headerView.findViewById(R.id.tv_course_detail_minutes);
         tv_course_detail_venue = headerView.findViewById(R.id.tv_course_detail_venue);
         tv_course_detail_limit = headerView.findViewById(R.id.tv_course_detail_limit);

        initHeadView(headerView);
        initHeadViewdata();
        return headerView;
    }


    private void initHeadViewdata() {

        MyHttpRequest request = new MyHttpRequest(getContext());

        // Puts the course id into the detail URL template.
        String urlCourseDetail = String.format(UrlCenter.TEACHER_COURSE_DETAIL,id);

        request.get(urlCourseDetail, null, new DataRequestListener<CourseDetailEntity>(CourseDetailEntity.class) {
            @Override
            public void onStart(Context context, String url) {
                super.onStart(context, url);
            }

            @Override
            public void onSuccess(CourseDetailEntity o) {
                super.onSuccess(o);

                tv_course_detail_name.setText(o.getCourse_name());
                tv_course_detail_format.setText(o.getFormat());
                tv_course_detail_time.setText(o.getClass_time());
                tv_course_detail_minutes.setText(o.getLesson_minutes_text());
                tv_course_detail_venue.setText(o.getClass_venue());
                // Adds the unit character 人 (persons) after the student limit number.
                tv_course_detail_limit.setText(o.getStudent_limit() + "人");

                schedulings = o.getSchedulings();
                if (schedulings != null && schedulings.size() > 0) {
                    // Schedulings are added straight to the adapter's data list, in the same order
                    // onItemClick uses to index them.
                    getAdapter().getData().addAll(schedulings);
                }

                // Loading starts only after schedulings is assigned, because getCardList reads it.
                startLoading();
            }
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);

            }
        });
    }

    private void initHeadView(View headerView) {

        RelativeLayout rlClassPerson = headerView.findViewById(R.id.rl_class_person);
        rlClassPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the student list for the course id, not for a scheduling id.
                StudentNumActivity.start(getActivity(),id);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // With no schedulings loaded, a toast is shown instead, saying there are no students yet.
        if (schedulings != null&&schedulings.size()>0) {
            // The clicked position indexes schedulings directly, which assumes list rows and
            // schedulings share the same order.
            int scheduling_id =schedulings.get(position).getScheduling_id();
            ClassSituationActivity.start(getActivity(),scheduling_id);
        }else {
            EasyToast.showToast(getContext(),"暂时没有学员");
        }
    }

    @Override
    public RecyclerViewBaseAdapter createAdapter() {

        // A new adapter is created for each call; the detail response later appends its
        // schedulings to this adapter's data.
        return new IngCourseAdapter(getContext());
    }


    @Override
    public void onStartLoading() {
        getCardList();

    }


    private void getCardList() {
        // Builds a ResponseParser from the text form of schedulings; this path depends on
        // onSuccess having assigned schedulings first.
        String responseStr = schedulings.toString();
        ResponseParser<CourseDetailEntity.SchedulingsEntity> parser = new ResponseParser<>(CourseDetailEntity.SchedulingsEntity.class);
        parser.setJsonString(responseStr);

    }

    ListDataRequestListener<CourseDetailEntity.SchedulingsEntity> mResponseListener
            = new ListDataRequestListener<>(this, CourseDetailEntity.SchedulingsEntity.class, true);
}
