/*
 * Connects a SelectClassFragment list row's TextView to its holder: bind looks up tv_select_class
 * in the source view and casts it into mTvSelectClass, and unbind sets that field back to null.
 */
package com.quatetia.teacher.course;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quatetia.teacher.R;

public class SelectClassFragment$ItemViewHolder$$ViewBinder<T extends SelectClassFragment.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_select_class, "field 'mTvSelectClass'");
    target.mTvSelectClass = finder.castView(view, R.id.tv_select_class, "field 'mTvSelectClass'");
  }

  @Override public void unbind(T target) {
    target.mTvSelectClass = null;
  }
}
