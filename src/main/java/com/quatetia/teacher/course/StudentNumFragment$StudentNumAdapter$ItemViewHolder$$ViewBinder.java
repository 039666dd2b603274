/*
 * Connects the three views of a StudentNumFragment student row to its holder: bind looks up the
 * avatar, name and phone views by id in the source view and casts each into its field, and unbind
 * sets all three back to null.
 */
package com.quatetia.teacher.course;

import android.view.View;

import butterknife.ButterKnife;

import com.quatetia.teacher.R;

public class StudentNumFragment$StudentNumAdapter$ItemViewHolder$$ViewBinder<T extends StudentNumFragment.StudentNumAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the row layout, so every id bound here
    // must exist there.
    view = finder.findRequiredView(source, R.id.civ_student, "field 'mCivStudent'");
    target.mCivStudent = finder.castView(view, R.id.civ_student, "field 'mCivStudent'");
    view = finder.findRequiredView(source, R.id.tv_detail_name, "field 'mTvDetailName'");
    target.mTvDetailName = finder.castView(view, R.id.tv_detail_name, "field 'mTvDetailName'");
    view = finder.findRequiredView(source, R.id.tv_detail_phone, "field 'mTvDetailPhone'");
    target.mTvDetailPhone = finder.castView(view, R.id.tv_detail_phone, "field 'mTvDetailPhone'");
  }

  @Override public void unbind(T target) {
    target.mCivStudent = null;
    target.mTvDetailName = null;
    target.mTvDetailPhone = null;
  }
}
