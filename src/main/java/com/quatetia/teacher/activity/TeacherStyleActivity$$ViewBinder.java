/*
 * Binds the views of TeacherStyleActivity's layout onto its fields, wires two header rows to its
 * click handler, and clears the fields again on unbind. bind looks up each view by id through the
 * Finder. The Finder throws with the given field or method description if a required view is
 * missing, then casts the view to the field's type. The two clickable rows get
 * DebouncingOnClickListener instances that forward to onViewClicked. unbind nulls only the view
 * fields; the click listeners stay attached to their views.
 */
package com.quatetia.teacher.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quatetia.teacher.R;

public class TeacherStyleActivity$$ViewBinder<T extends TeacherStyleActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title, "field 'mIvTitle'");
    target.mIvTitle = finder.castView(view, R.id.iv_title, "field 'mIvTitle'");
    view = finder.findRequiredView(source, R.id.iv_prize, "field 'mIvPrize'");
    target.mIvPrize = finder.castView(view, R.id.iv_prize, "field 'mIvPrize'");
    view = finder.findRequiredView(source, R.id.hide_title, "field 'mHideTitle'");
    target.mHideTitle = finder.castView(view, R.id.hide_title, "field 'mHideTitle'");
    view = finder.findRequiredView(source, R.id.hide_prize, "field 'mHidePrize'");
    target.mHidePrize = finder.castView(view, R.id.hide_prize, "field 'mHidePrize'");
    view = finder.findRequiredView(source, R.id.tv_prize, "field 'mTvPrize'");
    target.mTvPrize = finder.castView(view, R.id.tv_prize, "field 'mTvPrize'");
    view = finder.findRequiredView(source, R.id.etTeacherStyle, "field 'mEtTeacherStyle'");
    target.mEtTeacherStyle = finder.castView(view, R.id.etTeacherStyle, "field 'mEtTeacherStyle'");
    view = finder.findRequiredView(source, R.id.gv_style, "field 'mGvStyle'");
    target.mGvStyle = finder.castView(view, R.id.gv_style, "field 'mGvStyle'");
    // Both rl_title and rl_prize route to the same handler, which tells them apart by the clicked
    // view's id.
    view = finder.findRequiredView(source, R.id.rl_title, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_prize, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the seven bound view fields are cleared here; this does not touch the activity's other
   * state, such as the toggle flags or selectList.
   */
  @Override public void unbind(T target) {
    target.mIvTitle = null;
    target.mIvPrize = null;
    target.mHideTitle = null;
    target.mHidePrize = null;
    target.mTvPrize = null;
    target.mEtTeacherStyle = null;
    target.mGvStyle = null;
  }
}
