/*
 * Lists the students of one course, identified by an id passed in arguments, showing each
 * student's avatar, nick name with an audition mark for one type, and a phone view. newInstance
 * stores the id, onCreateView reads it back and starts loading, and getCardList builds the URL
 * from it and sends a GET whose response goes to mResponseListener. Tapping a row's phone view
 * opens a dialog whose action button places a call to that student's phone number, provided the
 * device reports a subscriber id.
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
import com.quatetia.android.framework.httprequest.IHttpRequest;
import com.quatetia.android.framework.httprequest.UrlParams;
import com.quatetia.android.framework.httprequest.responsecallbacks.ListDataRequestListener;
import com.quatetia.android.frameworkbase.dialog.IOSAlertDialogFragment;
import com.quatetia.android.frameworkbase.utils.EasyToast;
import com.quatetia.teacher.R;
import com.quatetia.teacher.app.UrlCenter;
import com.quatetia.teacher.app.entity.CourseDetailEntity;
import com.quatetia.teacher.common.http.MyHttpRequest;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudentNumFragment extends SwipeListFragment {
    private int mPage = 0;
    private ListDataRequestListener<CourseDetailEntity.StudentsEntity> mResponseListener =
            new ListDataRequestListener<>(this, CourseDetailEntity.StudentsEntity.class, true);


    /**
     * Course id read from the arguments in onCreateView; it must be set before getCardList formats
     * the request URL.
     */
    private int id;
    /**
     * Student type value that adds the audition suffix to the displayed name.
     */
    private static final int AUDITION = 1;//试听

    public static StudentNumFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        StudentNumFragment fragment = new StudentNumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Must come before startLoading below, since the request URL is formatted from id;
        // newInstance is what puts the id into the arguments.
        id = getArguments().getInt("id");
        setPullToRefreshEnable(false);
        startLoading();
        return view;
    }


    @Override
    public RecyclerViewBaseAdapter createAdapter() {
        return new StudentNumAdapter(getContext());
    }

    @Override
    public void onStartLoading() {
        getCardList();
    }

    private void getCardList() {

        // String.format puts id into the template's format specifier, so id 42 gives the student
        // list URL for course 42.
        String url_list = String.format(UrlCenter.COURSE_STUDENT_LIST, id);
        // The first call always sends; after that a request goes out only while the parser reports
        // more data, as in SelectClassFragment.
        if (mPage == 0 || (mResponseListener.getResponseDataParser().hasMore())) {
            mPage++;
            IHttpRequest request = new MyHttpRequest(getContext());
            UrlParams params = new UrlParams();
            request.get(url_list, params, mResponseListener);
        }

    }

    public class StudentNumAdapter extends RecyclerViewBaseAdapter<CourseDetailEntity.StudentsEntity> {

        public StudentNumAdapter(Context con) {
            super(con);
        }

        @Override
        public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(setAdapterViewItem(parent, R.layout.student_num_item));
        }

        @Override
        public void onBindHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            final CourseDetailEntity.StudentsEntity studentsEntity = getData().get(position);
            // Glide loads the avatar URL into the circle image with a 1000 ms cross-fade.
            Glide.with(getContext()).load(studentsEntity.getAvatar()).crossFade(1000).into(holder.mCivStudent);
            if (studentsEntity.getType() == AUDITION) {
                holder.mTvDetailName.setText(studentsEntity.getNick_name() + "（试听）");
            } else {
                holder.mTvDetailName.setText(studentsEntity.getNick_name());
            }

            // A new listener is set on every bind, replacing any earlier one on a reused holder,
            // and it captures this position's studentsEntity, so the dialog dials the student
            // currently shown in that row.
            holder.mTvDetailPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IOSAlertDialogFragment diaFrag = new IOSAlertDialogFragment();
                    diaFrag.setActionButton("立即拨号", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TelephonyManager manager = (TelephonyManager) StudentNumAdapter.this.getContext().getSystemService(Context.TELEPHONY_SERVICE);
                            // A null or empty subscriber id is taken as no usable SIM: the call is
                            // skipped and a toast asks the user to check the SIM card.
                            String imsi = manager.getSubscriberId();
                            if (imsi != null && imsi.length() > 0) {
                                StudentNumFragment.this.setState(CompState.EMPTY_REFRESHING);
                                // ACTION_CALL dials at once rather than opening the dialer, with
                                // the number from the captured entity given as a tel: URI.
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                Uri uri = Uri.parse("tel:" + studentsEntity.getPhone());
                                intent.setData(uri);
                                StudentNumFragment.this.startActivity(intent);
                            } else {
                                EasyToast.showToast(StudentNumAdapter.this.getContext(), "请确认sim卡是否插入或者sim卡暂时不可用！");
                            }
                        }
                    }).show(StudentNumFragment.this.getFragmentManager());
                }
            });
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.civ_student)
            CircleImageView mCivStudent;
            @Bind(R.id.tv_detail_name)
            TextView mTvDetailName;
            @Bind(R.id.tv_detail_phone)
            TextView mTvDetailPhone;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
