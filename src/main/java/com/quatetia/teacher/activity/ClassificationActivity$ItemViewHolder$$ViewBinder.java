package com.quatetia.teacher.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quatetia.teacher.R;

public class ClassificationActivity$ItemViewHolder$$ViewBinder<T extends ClassificationActivity.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_course_cifition, "field 'mTvCourseCifition'");
    target.mTvCourseCifition = finder.castView(view, R.id.tv_course_cifition, "field 'mTvCourseCifition'");
    view = finder.findRequiredView(source, R.id.iv_edu_select, "field 'mIvEduSelect'");
    target.mIvEduSelect = finder.castView(view, R.id.iv_edu_select, "field 'mIvEduSelect'");
  }

  @Override public void unbind(T target) {
    target.mTvCourseCifition = null;
    target.mIvEduSelect = null;
  }
}
