/*
 * Looks up the three TextViews of IngCourseAdapter.ItemViewHolder by id in a row's view tree and
 * assigns them, then nulls them on unbind. ItemViewHolder's constructor reaches this class through
 * ButterKnife.bind.
 */
package com.quatetia.teacher.course;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quatetia.teacher.R;

public class IngCourseAdapter$ItemViewHolder$$ViewBinder<T extends IngCourseAdapter.ItemViewHolder>
    implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field name if an id is missing from source. castView
   * then casts each view to TextView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_class_hour, "field 'mTvClassHour'");
    target.mTvClassHour = finder.castView(view, R.id.tv_class_hour, "field 'mTvClassHour'");
    view = finder.findRequiredView(source, R.id.tv_class_specific_time, "field 'mTvClassSpecificTime'");
    target.mTvClassSpecificTime = finder.castView(view, R.id.tv_class_specific_time, "field 'mTvClassSpecificTime'");
    view = finder.findRequiredView(source, R.id.tv_class_detail_state, "field 'mTvClassDetailState'");
    target.mTvClassDetailState = finder.castView(view, R.id.tv_class_detail_state, "field 'mTvClassDetailState'");
  }

  @Override public void unbind(T target) {
    target.mTvClassHour = null;
    target.mTvClassSpecificTime = null;
    target.mTvClassDetailState = null;
  }
}
