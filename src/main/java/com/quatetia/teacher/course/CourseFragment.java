/*
 * Top course screen with two tab-like text views and a scrolling notice line. createDataView
 * inflates the layout and places AllCourseFragment in courseContent. onCreateView binds the views
 * and starts the class-info notice request. onViewClicked switches the content between
 * AllCourseFragment and MonthCourseFragment and updates the tab backgrounds. onDestroyView
 * unbinds, so a notice response that arrives late finds a null field and does nothing.
 */
package com.quatetia.teacher.course;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatetia.android.baseuicomponent.fragment.BaseFragment;
import com.quatetia.android.framework.httprequest.responsecallbacks.DataRequestListener;
import com.quatetia.teacher.R;
import com.quatetia.teacher.app.UrlCenter;
import com.quatetia.teacher.app.entity.ClassInfoNotifyEntity;
import com.quatetia.teacher.common.http.MyHttpRequest;
import com.quatetia.teacher.utils.FragmentUtils;
import com.quatetia.teacher.utils.MarqueeTextView;

public class CourseFragment extends BaseFragment {

    @Bind(R.id.tv_course)
    TextView mTvCourse;
    @Bind(R.id.tv_table)
    TextView mTvTable;
    @Bind(R.id.tv_classinfo_notify)
    MarqueeTextView mTvClassinfoNotify;
    /**
     * FirstIng allows a switch to the all-courses tab and FirstBuilder a switch to the month tab.
     * Picking a tab clears its own flag and sets the other's, so repeated taps on the same tab do
     * nothing.
     */
    private boolean FirstIng =true;
    private boolean FirstBuilder =true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding uses the view returned by the base class, which must contain all three ids.
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
        MyHttpRequest request = new MyHttpRequest(getActivity());
        // The notice request sends no parameters.
        request.get(UrlCenter.CLASSINFO_NOTIFY, null,new DataRequestListener<ClassInfoNotifyEntity>(ClassInfoNotifyEntity.class) {

            @Override
            public void onStart(Context context, String url) {
                super.onStart(context, url);
            }

            @Override
            public void enableProgress(boolean enableProgress) {
                super.enableProgress(enableProgress);
                // When asked to show progress, the override immediately calls itself with false,
                // which hides it again. The recursion stops after one level because the inner call
                // passes false.
                if (enableProgress) {
                    enableProgress(false);
                }
            }

            @Override
            public void onSuccess(ClassInfoNotifyEntity o) {
                super.onSuccess(o);
                // ButterKnife.unbind in onDestroyView sets this field to null, so a response after
                // the view is gone returns here.
                if (mTvClassinfoNotify == null) {   // 界面已关闭
                    return;
                }
                // The text is the notice value twice, separated by a run of spaces.
                mTvClassinfoNotify.setText(o.getValue() + "           " + o.getValue());
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);

            }
        });

    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course,null);
        // Both flags are still true at this point, so a first tap on tv_course replaces
        // AllCourseFragment again.
        FragmentUtils.replaceFragment(getFragmentManager(), R.id.courseContent,new AllCourseFragment());
        return view;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the three bound fields; the notice callback relies on this to detect that the view
        // is gone.
        ButterKnife.unbind(this);
    }

    /**
     * View.setBackground needs API 16 (Jelly Bean), which the annotation declares.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @OnClick({R.id.tv_course, R.id.tv_table})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_course:
                if(FirstIng) {
                    // Marks the course tab as selected and the table tab as unselected before the
                    // content is swapped.
                    mTvCourse.setBackground(this.getResources().getDrawable(R.drawable.top_selected_course));
                    mTvTable.setBackground(getResources().getDrawable(R.drawable.top_right_course));
                    FragmentUtils.replaceFragment(getFragmentManager(), R.id.courseContent, new AllCourseFragment());
                    FirstIng=false;
                    FirstBuilder=true;
                }
                break;
            case R.id.tv_table:
                if(FirstBuilder) {
                    mTvCourse.setBackground(getResources().getDrawable(R.drawable.top_course));
                    // Reverses the backgrounds so the table tab shows as selected.
                    mTvTable.setBackground(getResources().getDrawable(R.drawable.top_right_selected_course));
                    FragmentUtils.replaceFragment(getFragmentManager(), R.id.courseContent, new MonthCourseFragment());
                    FirstIng=true;
                    FirstBuilder=false;
                }
                break;
        }
    }
}
