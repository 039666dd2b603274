/*
 * Home screen for the teacher app: a yellow toolbar titled 首页 above four rows, each opening
 * another activity. onCreateView calls BaseFragment to build the view, sets up the toolbar, then
 * binds the @Bind fields and @OnClick rows against the returned view. createDataView is the
 * BaseFragment hook that supplies the fragment_home layout. onDestroyView unbinds, so the fields
 * are set only between view creation and view destruction.
 */
package com.quatetia.teacher.app.home;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatetia.android.baseuicomponent.fragment.BaseFragment;
import com.quatetia.android.frameworkbase.customviews.iconcontent.IconTextArrowButton;
import com.quatetia.teacher.R;
import com.quatetia.teacher.activity.HasCourseActivity;
import com.quatetia.teacher.activity.MyIncomeActivity;
import com.quatetia.teacher.activity.classTimeActivity;
import com.quatetia.teacher.activity.confirmActivity;

/***
 * 首页-Fragment
 */
@SuppressLint("ValidFragment")
public class HomeFragment extends BaseFragment {

    @Bind(R.id.tv_hascourse)
    IconTextArrowButton mTvHascourse;
    @Bind(R.id.tv_class_time)
    IconTextArrowButton mTvClassTime;
    @Bind(R.id.tv_wait_confirm)
    IconTextArrowButton mTvWaitConfirm;
    @Bind(R.id.tv_my_earn)
    IconTextArrowButton mTvMyEarn;

    /**
     * Binding must run after super returns, because it searches the returned view for the rows and
     * buttons and throws if any id is missing.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initToolsBar();
        ButterKnife.bind(this, view);
        return view;
    }

    private void initToolsBar() { //黄色标题栏
        showToolbar();
        // The toolbar is fetched again for each call; parseColor turns the hex string into an ARGB
        // int.
        getCustomToolbar().setBackgroundColor(Color.parseColor("#f3d120"));//添加背景色
        getCustomToolbar().setTitle("首页");
    }


    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing a null root means the layout_* attributes on the root element of fragment_home
        // are not applied at inflation time.
        return inflater.inflate(R.layout.fragment_home, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the bound fields once the view is gone keeps the fragment from holding
        // references to destroyed views.
        ButterKnife.unbind(this);
    }

    /**
     * The generated binder gives each of these four ids its own listener, and every one of them
     * calls this method.
     */
    @OnClick({R.id.rl_class_time, R.id.rl_hascourse, R.id.rl_wait_confirm, R.id.rl_my_earn})
    public void onViewClicked(View view) {
        // Each case passes the hosting activity to a static start method. Ids not listed here fall
        // through to default and do nothing.
        switch (view.getId()) {
            case R.id.rl_class_time: //可上课时段
                classTimeActivity.start(getActivity());
                break;
            case R.id.rl_hascourse: //已选课程
                HasCourseActivity.start(getActivity());
                break;
            case R.id.rl_wait_confirm: //待确认
                confirmActivity.start(getActivity());
                break;
            case R.id.rl_my_earn://我的收益
                MyIncomeActivity.start(getActivity());
                break;
            default:
                break;
        }
    }
}
