/*
 * Shows the details of one course, with its students listed below them. The course id comes from
 * the fragment arguments. createHeaderView inflates the header, reads that id and starts a detail
 * request. The request's onSuccess fills five header text views, stores the student list and adds
 * those students to the adapter. Each row shows a student's nickname and avatar. A tap on the
 * phone text opens a confirm dialog whose button places a call to that student when a subscriber
 * ID can be read. Pull-to-refresh is turned off for this list.
 */
package com.quatetia.teacher.course;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quatetia.android.baseuicomponent.CompState;
import com.quatetia.android.baseuicomponent.adapter.RecyclerViewBaseAdapter;
import com.quatetia.android.baseuicomponent.fragment.SwipeListFragment;
import com.quatetia.android.framework.httprequest.ResponseParser;
import com.quatetia.android.framework.httprequest.responsecallbacks.DataRequestListener;
import com.quatetia.android.frameworkbase.dialog.IOSAlertDialogFragment;
import com.quatetia.android.frameworkbase.utils.EasyToast;
import com.quatetia.teacher.R;
import com.quatetia.teacher.app.UrlCenter;
import com.quatetia.teacher.app.entity.CourseDetailEntity;
import com.quatetia.teacher.common.http.MyHttpRequest;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class BuilderDetailFragment extends SwipeListFragment {
    private int mPage = 0;
    private TextView tv_builder_course_detail_name;
    private TextView tv_builder_course_detail_format;
    private TextView tv_builder_course_detail_time;
    private TextView tv_builder_course_detail_minutes;
    private TextView tv_builder_course_detail_venue;
    private int id;
    private View headerView;
    /**
     * Holds the student list from the detail response; it stays null until onSuccess runs, and
     * getCardList checks for that.
     */
    private List<CourseDetailEntity.StudentsEntity> students;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after the base view is built by super.onCreateView, and switches off
        // pull-to-refresh for this list.
        setPullToRefreshEnable(false);
        return view;
    }

    /**
     * Stores the course id under the key "id", which createHeaderView reads back; the two keys
     * must stay the same.
     */
    public static BuilderDetailFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        BuilderDetailFragment fragment = new BuilderDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View createHeaderView(LayoutInflater inflater) {
        headerView = inflater.inflate(R.layout.builder_detail_header, null);
        // The id must be read before initHeaderView, because the detail request URL is built from
        // it.
        id = getArguments().getInt("id");
        initHeaderView(); // 初始化头部
        return headerView;
    }

    private void initHeaderView() {
        // 初始化控件
        tv_builder_course_detail_name = headerView.findViewById(R.id.tv_builder_course_detail_name);
        tv_builder_course_detail_format = headerView.findViewById(R.id.tv_builder_course_detail_format);
        tv_builder_course_detail_time = headerView.findViewById(R.id.tv_builder_course_detail_time);
        tv_builder_course_detail_minutes = headerView.findViewById(R.id.tv_builder_course_detail_minutes);
        tv_builder_course_detail_venue = headerView.findViewById(R.id.tv_builder_course_detail_venue);
        // Called only after all five header views are found, because onSuccess writes to them and
        // would fail on a null field.
        initHeadViewdata();
    }

    /**
     * 获得头部中的数据
     */
    private void initHeadViewdata() {
        MyHttpRequest request = new MyHttpRequest(getContext());
        // String.format puts the integer id into the TEACHER_COURSE_DETAIL pattern to give the URL
        // of this course's detail.
        String urlCourseDetail = String.format(UrlCenter.TEACHER_COURSE_DETAIL, id); // 点击后的当前课程的详情
        request.get(urlCourseDetail, null, new DataRequestListener<CourseDetailEntity>(CourseDetailEntity.class) {
            @Override
            public void onStart(Context context, String requestUrl) {
                super.onStart(context, requestUrl);
            }

            @Override
            public void onSuccess(CourseDetailEntity o) {
                super.onSuccess(o);
                // These fields were set in initHeaderView before the request was sent, so they are
                // not null here.
                tv_builder_course_detail_name.setText(o.getCourse_name()); // 设置课程名称
                tv_builder_course_detail_format.setText(o.getFormat()); // 设置上课形式
                tv_builder_course_detail_time.setText(o.getClass_time()); // 设置开课时间
                tv_builder_course_detail_minutes.setText(o.getLesson_minutes_text()); // 设置课时
                tv_builder_course_detail_venue.setText(o.getClass_venue()); // 设置上课地点
                students = o.getStudents();
                // A null or empty student list leaves the adapter data as it is, and the header
                // still shows the course fields.
                if (students != null && students.size() > 0) {
                    getAdapter().getData().addAll(students);
                }
                // Runs after the students have been added, so the list starts loading with the
                // rows already in its data.
                startLoading();
            }

            @Override
            public void onFailure(Throwable e, int errorNo, String strMsg) {
                super.onFailure(e, errorNo, strMsg);
                // Only the failure message is shown, and the header keeps its layout defaults.
                EasyToast.showToast(BuilderDetailFragment.this.getContext(), strMsg);
            }
        });
    }

    // 初始化适配器
    @Override
    public RecyclerViewBaseAdapter createAdapter() {
        return new BuilderDetailListAdapter(getContext());
    }

    public class BuilderDetailListAdapter extends RecyclerViewBaseAdapter<CourseDetailEntity.StudentsEntity> {

        public BuilderDetailListAdapter(Context con) {
            super(con);
        }

        @Override
        public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // Each row uses the student_num_item layout, whose views the ItemViewHolder binder
            // looks up.
            return new ItemViewHolder(setAdapterViewItem(parent, R.layout.student_num_item));
        }

        @Override
        public void onBindHolder(RecyclerView.ViewHolder holder, int position) {
            final ItemViewHolder mHolder = (ItemViewHolder) holder;
            // Captured as final so the click listeners below dial the student of this position.
            final CourseDetailEntity.StudentsEntity data = getData().get(position);
            mHolder.mTvDetailName.setText(data.getNick_name());
            Glide.with(getContext()).load(data.getAvatar()).into(mHolder.mCivStudent); // 加载头像
            // 打电话
            mHolder.mTvDetailPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IOSAlertDialogFragment diaFrag = new IOSAlertDialogFragment();
                    diaFrag.setActionButton("立即拨号", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TelephonyManager manager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
                            // A null or empty subscriber ID is taken to mean there is no usable
                            // SIM, so only a toast is shown and no call is started.
                            String imsi = manager.getSubscriberId();
                            if (!(imsi != null && imsi.length() > 0)) {
                                EasyToast.showToast(getContext(), "请确认sim卡是否插入或者sim卡暂时不可用！");
                            } else {
                                BuilderDetailFragment.this.setState(CompState.EMPTY_REFRESHING);
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                // The phone number is appended to the "tel:" scheme, so the phone
                                // 12345 gives the URI tel:12345.
                                Uri uri = Uri.parse("tel:" + data.getPhone());
                                intent.setData(uri);
                                // ACTION_CALL places the call directly instead of only opening the
                                // dialer.
                                startActivity(intent);
                                EasyToast.showToast(getContext(), data.getPhone());
                            }
                        }
                    })
                            .show(getFragmentManager());
                }
            });
        }
    }

    /**
     * Its fields are package-private so the view binder can assign them, and ButterKnife.bind in
     * the constructor fills them from the row view.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_detail_name)
        TextView mTvDetailName;
        @Bind(R.id.tv_detail_phone)
        TextView mTvDetailPhone;
        @Bind(R.id.civ_student)
        CircleImageView mCivStudent;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onStartLoading() {
        // The base list calls this to load data; here it goes through getCardList.
        getCardList();
    }

    private void getCardList() {
        if (students == null) {   // 详情尚未返回
            return;
        }
        // The list's toString output is given to the parser as its JSON input. It is no JSON, so
        // nothing is added twice: onSuccess has already added the students.
        String responseStr = students.toString();
        ResponseParser<CourseDetailEntity.StudentsEntity> parser = new ResponseParser<CourseDetailEntity.StudentsEntity>(CourseDetailEntity.StudentsEntity.class);
        parser.setJsonString(responseStr);
        List<CourseDetailEntity.StudentsEntity> list = parser.getData();
        // A null or empty parse result adds nothing to the adapter.
        if (list != null && list.size() > 0) {
            getAdapter().getData().addAll(list);
        }
    }
}
