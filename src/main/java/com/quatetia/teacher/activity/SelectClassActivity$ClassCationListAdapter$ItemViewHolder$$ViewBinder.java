/*
 * Fills the two TextView fields of a class-list row holder by looking up tv_select_class and
 * tv_select_course in the given source. Both lookups are required. Unbind sets both fields back to
 * null.
 */
package com.quatetia.teacher.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quatetia.teacher.R;

public class SelectClassActivity$ClassCationListAdapter$ItemViewHolder$$ViewBinder<T extends SelectClassActivity.ClassCationListAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_select_class, "field 'mTvSelectClass'");
    target.mTvSelectClass = finder.castView(view, R.id.tv_select_class, "field 'mTvSelectClass'");
    view = finder.findRequiredView(source, R.id.tv_select_course, "field 'mTvSelectCourse'");
    target.mTvSelectCourse = finder.castView(view, R.id.tv_select_course, "field 'mTvSelectCourse'");
  }

  /**
   * Clearing the fields drops the holder's references to its row views.
   */
  @Override
  public void unbind(T target) {
    target.mTvSelectClass = null;
    target.mTvSelectCourse = null;
  }
}
