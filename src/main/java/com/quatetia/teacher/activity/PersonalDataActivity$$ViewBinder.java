/*
 * Connects PersonalDataActivity's four PersonalItemView rows, its circular avatar image and its
 * category TextView to views in its layout, and clears them again. bind looks up each id in the
 * source and casts the view to the field's type. unbind nulls every field that bind assigned.
 */
package com.quatetia.teacher.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quatetia.teacher.R;

public class PersonalDataActivity$$ViewBinder<T extends com.quatetia.teacher.activity.PersonalDataActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.piv_phone, "field 'mPivPhone'");
    target.mPivPhone = finder.castView(view, R.id.piv_phone, "field 'mPivPhone'");
    view = finder.findRequiredView(source, R.id.piv_name, "field 'mPivName'");
    target.mPivName = finder.castView(view, R.id.piv_name, "field 'mPivName'");
    view = finder.findRequiredView(source, R.id.piv_gender, "field 'mPivGender'");
    target.mPivGender = finder.castView(view, R.id.piv_gender, "field 'mPivGender'");
    view = finder.findRequiredView(source, R.id.piv_birther, "field 'mPivBirther'");
    target.mPivBirther = finder.castView(view, R.id.piv_birther, "field 'mPivBirther'");
    // The avatar is cast to CircleImageView, so the iv_head_back id must name a view of that type.
    view = finder.findRequiredView(source, R.id.iv_head_back, "field 'mIvHeadBack'");
    target.mIvHeadBack = finder.castView(view, R.id.iv_head_back, "field 'mIvHeadBack'");
    view = finder.findRequiredView(source, R.id.tv_mine_category, "field 'mTvMineCategory'");
    target.mTvMineCategory = finder.castView(view, R.id.tv_mine_category, "field 'mTvMineCategory'");
  }

  /**
   * Runs when the binding is released, after which the activity holds none of these views.
   */
  @Override public void unbind(T target) {
    target.mPivPhone = null;
    target.mPivName = null;
    target.mPivGender = null;
    target.mPivBirther = null;
    target.mIvHeadBack = null;
    target.mTvMineCategory = null;
  }
}
