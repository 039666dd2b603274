/*
 * Connects CourseFragment's three annotated views. bind finds each required id under source and
 * casts it into its field. For tv_course and tv_table it also sets a DebouncingOnClickListener
 * that passes the clicked view to target.onViewClicked. unbind nulls the three fields but leaves
 * the listeners on the views.
 */
package com.quatetia.teacher.course;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quatetia.teacher.R;
import com.quatetia.teacher.utils.MarqueeTextView;

public class CourseFragment$$ViewBinder<T extends CourseFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_course, "field 'mTvCourse' and method 'onViewClicked'");
        target.mTvCourse = finder.castView(view, R.id.tv_course, "field 'mTvCourse'");
        // The debouncing listener drops clicks that arrive before it has re-enabled itself after
        // the previous click, so onViewClicked does not run twice for one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_table, "field 'mTvTable' and method 'onViewClicked'");
        target.mTvTable = finder.castView(view, R.id.tv_table, "field 'mTvTable'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The notice view only has its field filled; it gets no click handler.
        view = finder.findRequiredView(source, R.id.tv_classinfo_notify, "field 'mTvClassinfoNotify'");
        target.mTvClassinfoNotify = finder.castView(view, R.id.tv_classinfo_notify, "field 'mTvClassinfoNotify'");
    }

    @Override
    public void unbind(T target) {
        target.mTvCourse = null;
        target.mTvTable = null;
        target.mTvClassinfoNotify = null;
    }
}
