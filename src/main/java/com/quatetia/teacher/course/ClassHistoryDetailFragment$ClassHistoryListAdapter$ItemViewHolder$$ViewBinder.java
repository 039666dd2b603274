/*
 * Binds the three views of one scheduling row to the holder: bind looks up the lesson label, date
 * text and state text by id and stores them in its fields, and unbind sets them back to null.
 */
package com.quatetia.teacher.course;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quatetia.teacher.R;

public class ClassHistoryDetailFragment$ClassHistoryListAdapter$ItemViewHolder$$ViewBinder<T extends ClassHistoryDetailFragment.ClassHistoryListAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a row layout missing one of these ids fails here, and the error
   * names the quoted field.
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

  /**
   * Clearing the fields drops the holder's references to the row views.
   */
  @Override public void unbind(T target) {
    target.mTvClassHour = null;
    target.mTvClassSpecificTime = null;
    target.mTvClassDetailState = null;
  }
}
