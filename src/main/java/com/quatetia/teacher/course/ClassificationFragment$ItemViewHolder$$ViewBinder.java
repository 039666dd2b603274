/*
 * Fills the two view fields of a ClassificationFragment.ItemViewHolder and later clears them. bind
 * finds each required id under source through the Finder and casts it into its field. unbind sets
 * both fields back to null, so the holder keeps no reference to those views.
 */
package com.quatetia.teacher.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quatetia.teacher.R;

public class ClassificationFragment$ItemViewHolder$$ViewBinder<T extends ClassificationFragment.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_course_cifition, "field 'mTvCourseCifition'");
        target.mTvCourseCifition = finder.castView(view, R.id.tv_course_cifition, "field 'mTvCourseCifition'");
        view = finder.findRequiredView(source, R.id.iv_edu_select, "field 'mIvEduSelect'");
        target.mIvEduSelect = finder.castView(view, R.id.iv_edu_select, "field 'mIvEduSelect'");
    }

    @Override
    public void unbind(T target) {
        target.mTvCourseCifition = null;
        target.mIvEduSelect = null;
    }
}
