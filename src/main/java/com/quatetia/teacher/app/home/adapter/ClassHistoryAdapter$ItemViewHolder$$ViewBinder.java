/*
 * Looks up the nine views of a class history row: course label, name, format, minutes, student
 * limit, place, venue, a progress bar and a progress text. It stores each view in the matching
 * ItemViewHolder field. findRequiredView throws if any id is missing from the row layout, and
 * castView fails if a view is not the field's type, such as pb_num when it is not a ProgressBar.
 * unbind sets all nine fields back to null.
 */
package com.quatetia.teacher.app.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.quatetia.teacher.R;

public class ClassHistoryAdapter$ItemViewHolder$$ViewBinder<T extends ClassHistoryAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted strings name the field being bound and appear in the error message when the lookup
   * or the cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_course_label, "field 'mTvCourseLabel'");
    target.mTvCourseLabel = finder.castView(view, R.id.tv_course_label, "field 'mTvCourseLabel'");
    view = finder.findRequiredView(source, R.id.tv_course_name, "field 'mTvCourseName'");
    target.mTvCourseName = finder.castView(view, R.id.tv_course_name, "field 'mTvCourseName'");
    view = finder.findRequiredView(source, R.id.tv_course_format, "field 'mTvCourseFormat'");
    target.mTvCourseFormat = finder.castView(view, R.id.tv_course_format, "field 'mTvCourseFormat'");
    view = finder.findRequiredView(source, R.id.tv_course_minutes, "field 'mTvCourseMinutes'");
    target.mTvCourseMinutes = finder.castView(view, R.id.tv_course_minutes, "field 'mTvCourseMinutes'");
    view = finder.findRequiredView(source, R.id.tv_course_limit, "field 'mTvCourseLimit'");
    target.mTvCourseLimit = finder.castView(view, R.id.tv_course_limit, "field 'mTvCourseLimit'");
    view = finder.findRequiredView(source, R.id.tv_course_place, "field 'mTvCoursePlace'");
    target.mTvCoursePlace = finder.castView(view, R.id.tv_course_place, "field 'mTvCoursePlace'");
    view = finder.findRequiredView(source, R.id.tv_course_venue, "field 'mTvCourseVenue'");
    target.mTvCourseVenue = finder.castView(view, R.id.tv_course_venue, "field 'mTvCourseVenue'");
    // This is the only non-text view in the row; its field is typed ProgressBar, so the cast
    // target differs from the others.
    view = finder.findRequiredView(source, R.id.pb_num, "field 'mPbNum'");
    target.mPbNum = finder.castView(view, R.id.pb_num, "field 'mPbNum'");
    view = finder.findRequiredView(source, R.id.tv_course_progress, "field 'mTvCourseProgress'");
    target.mTvCourseProgress = finder.castView(view, R.id.tv_course_progress, "field 'mTvCourseProgress'");
  }

  /**
   * Only references are cleared here; the views keep whatever text and progress they last showed.
   */
  @Override public void unbind(T target) {
    target.mTvCourseLabel = null;
    target.mTvCourseName = null;
    target.mTvCourseFormat = null;
    target.mTvCourseMinutes = null;
    target.mTvCourseLimit = null;
    target.mTvCoursePlace = null;
    target.mTvCourseVenue = null;
    target.mPbNum = null;
    target.mTvCourseProgress = null;
  }
}
