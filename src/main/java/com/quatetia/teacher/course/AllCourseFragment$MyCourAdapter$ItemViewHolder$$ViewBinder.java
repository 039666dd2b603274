/*
 * Binds the eight views of a course row to the matching ItemViewHolder fields by resource id, and
 * releases them again on unbind. ButterKnife.bind in the ItemViewHolder constructor finds this
 * class by its name. onBindHolder can therefore rely on the fields only after that constructor has
 * finished.
 */
package com.quatetia.teacher.course;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quatetia.teacher.R;

public class AllCourseFragment$MyCourAdapter$ItemViewHolder$$ViewBinder<T extends AllCourseFragment.MyCourAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when an id is absent from the row layout, using the quoted field
    // description in its message. castView then casts the view to the field's declared type.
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
    view = finder.findRequiredView(source, R.id.tv_course_venue, "field 'mTvCourseVenue'");
    target.mTvCourseVenue = finder.castView(view, R.id.tv_course_venue, "field 'mTvCourseVenue'");
    // pb_num must be a ProgressBar in the layout, or the cast fails.
    view = finder.findRequiredView(source, R.id.pb_num, "field 'mPbNum'");
    target.mPbNum = finder.castView(view, R.id.pb_num, "field 'mPbNum'");
    view = finder.findRequiredView(source, R.id.tv_course_progress, "field 'mTvCourseProgress'");
    target.mTvCourseProgress = finder.castView(view, R.id.tv_course_progress, "field 'mTvCourseProgress'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field stops the holder from keeping the row's views reachable after unbinding.
    target.mTvCourseLabel = null;
    target.mTvCourseName = null;
    target.mTvCourseFormat = null;
    target.mTvCourseMinutes = null;
    target.mTvCourseLimit = null;
    target.mTvCourseVenue = null;
    target.mPbNum = null;
    target.mTvCourseProgress = null;
  }
}
