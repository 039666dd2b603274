/*
 * Fills the eight view fields of HasCourseFragment's row holder VH from a row's view tree, and
 * clears them again. ButterKnife.bind(this, itemView) in the VH constructor finds this class and
 * calls bind with the item view as source. unbind sets the same eight fields to null.
 */
package com.quatetia.teacher.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quatetia.teacher.R;

public class HasCourseFragment$HasCourseListAdapter$VH$$ViewBinder<T extends HasCourseFragment.HasCourseListAdapter.VH>
    implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView looks up the id in source and fails with the quoted field
   * description if the id is absent. castView then casts the view to the field's declared type,
   * TextView or ImageView, and fails with the same description if the type does not match.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.has_course_time, "field 'mHasCourseTime'");
    target.mHasCourseTime = finder.castView(view, R.id.has_course_time, "field 'mHasCourseTime'");
    view = finder.findRequiredView(source, R.id.has_course_subject, "field 'mHasCourseSubject'");
    target.mHasCourseSubject =
        finder.castView(view, R.id.has_course_subject, "field 'mHasCourseSubject'");
    view = finder.findRequiredView(source, R.id.has_course_parent, "field 'mHasCourseParent'");
    target.mHasCourseParent =
        finder.castView(view, R.id.has_course_parent, "field 'mHasCourseParent'");
    view = finder.findRequiredView(source, R.id.has_course_num, "field 'mHasCourseNum'");
    target.mHasCourseNum = finder.castView(view, R.id.has_course_num, "field 'mHasCourseNum'");
    view = finder.findRequiredView(source, R.id.has_course_place, "field 'mHasCoursePlace'");
    target.mHasCoursePlace =
        finder.castView(view, R.id.has_course_place, "field 'mHasCoursePlace'");
    view = finder.findRequiredView(source, R.id.has_course_when, "field 'mHasCourseWhen'");
    target.mHasCourseWhen = finder.castView(view, R.id.has_course_when, "field 'mHasCourseWhen'");
    // This is the only ImageView of the eight, so castView returns an ImageView here because
    // mIvCoresePhone is declared as one.
    view = finder.findRequiredView(source, R.id.iv_corese_phone, "field 'mIvCoresePhone'");
    target.mIvCoresePhone = finder.castView(view, R.id.iv_corese_phone, "field 'mIvCoresePhone'");
    view = finder.findRequiredView(source, R.id.tv_course_confirm, "field 'mTvCourseConfirm'");
    target.mTvCourseConfirm =
        finder.castView(view, R.id.tv_course_confirm, "field 'mTvCourseConfirm'");
  }

  /**
   * Sets every field that bind assigned to null, so the holder stops referring to the row's views.
   * The field list here must stay in step with bind.
   */
  @Override public void unbind(T target) {
    target.mHasCourseTime = null;
    target.mHasCourseSubject = null;
    target.mHasCourseParent = null;
    target.mHasCourseNum = null;
    target.mHasCoursePlace = null;
    target.mHasCourseWhen = null;
    target.mIvCoresePhone = null;
    target.mTvCourseConfirm = null;
  }
}
