/*
 * Binds the three views of one student row to the holder: bind looks each one up by id in the row
 * and stores it in the matching holder field, and unbind clears those fields to null.
 */
package com.quatetia.teacher.course;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quatetia.teacher.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BuilderDetailFragment$ItemViewHolder$$ViewBinder<T extends BuilderDetailFragment.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a row layout without one of these ids fails here, with the quoted
   * field name in the error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_detail_name, "field 'mTvDetailName'");
    target.mTvDetailName = finder.castView(view, R.id.tv_detail_name, "field 'mTvDetailName'");
    view = finder.findRequiredView(source, R.id.tv_detail_phone, "field 'mTvDetailPhone'");
    target.mTvDetailPhone = finder.castView(view, R.id.tv_detail_phone, "field 'mTvDetailPhone'");
    view = finder.findRequiredView(source, R.id.civ_student, "field 'mCivStudent'");
    target.mCivStudent = finder.castView(view, R.id.civ_student, "field 'mCivStudent'");
  }

  /**
   * Clearing the fields lets the row views be released while the holder object itself stays alive.
   */
  @Override public void unbind(T target) {
    target.mTvDetailName = null;
    target.mTvDetailPhone = null;
    target.mCivStudent = null;
  }
}
