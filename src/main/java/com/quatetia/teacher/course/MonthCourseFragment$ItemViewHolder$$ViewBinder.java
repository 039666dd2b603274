/*
 * Assigns the seven views of MonthCourseFragment.ItemViewHolder, six TextViews and one
 * ProgressBar, by looking up their ids in a builder_list_item row, and sets them back to null on
 * unbind. The holder's constructor reaches this class through ButterKnife.bind(this, itemView).
 */
package com.quatetia.teacher.course;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quatetia.teacher.R;

public class MonthCourseFragment$ItemViewHolder$$ViewBinder<T extends MonthCourseFragment.ItemViewHolder>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each id goes through findRequiredView, which fails with the quoted field name if the id is
   * missing. castView then casts the view to the type of the field it is assigned to.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_course_name, "field 'mTvCourseName'");
    target.mTvCourseName = finder.castView(view, R.id.tv_course_name, "field 'mTvCourseName'");
    view = finder.findRequiredView(source, R.id.tv_course_format, "field 'mTvCourseFormat'");
    target.mTvCourseFormat = finder.castView(view, R.id.tv_course_format, "field 'mTvCourseFormat'");
    view = finder.findRequiredView(source, R.id.tv_course_minutes, "field 'mTvCourseMinutes'");
    target.mTvCourseMinutes = finder.castView(view, R.id.tv_course_minutes, "field 'mTvCourseMinutes'");
    view = finder.findRequiredView(source, R.id.tv_course_label, "field 'mTvCourseLabel'");
    target.mTvCourseLabel = finder.castView(view, R.id.tv_course_label, "field 'mTvCourseLabel'");
    view = finder.findRequiredView(source, R.id.tv_course_venue, "field 'mTvCourseVenue'");
    target.mTvCourseVenue = finder.castView(view, R.id.tv_course_venue, "field 'mTvCourseVenue'");
    // castView yields a ProgressBar here because mPbBuilderNum is declared as one. If the layout
    // puts another view type under pb_builder_num, binding fails with the quoted description.
    view = finder.findRequiredView(source, R.id.pb_builder_num, "field 'mPbBuilderNum'");
    target.mPbBuilderNum = finder.castView(view, R.id.pb_builder_num, "field 'mPbBuilderNum'");
    view = finder.findRequiredView(source, R.id.tv_pb_num, "field 'mTvPbNum'");
    target.mTvPbNum = finder.castView(view, R.id.tv_pb_num, "field 'mTvPbNum'");
  }

  /**
   * Clears the same seven fields that bind assigned. Any field added to bind must be cleared here
   * as well.
   */
  @Override public void unbind(T target) {
    target.mTvCourseName = null;
    target.mTvCourseFormat = null;
    target.mTvCourseMinutes = null;
    target.mTvCourseLabel = null;
    target.mTvCourseVenue = null;
    target.mPbBuilderNum = null;
    target.mTvPbNum = null;
  }
}
