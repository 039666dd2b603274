/*
 * Connects the three income TextView fields of MyIncomeActivity to views in its layout and later
 * clears them. bind looks up and casts each id, and unbind nulls the same fields.
 */
package com.quatetia.teacher.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quatetia.teacher.R;

public class MyIncomeActivity$$ViewBinder<T extends com.quatetia.teacher.activity.MyIncomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name only labels the error raised when the id is absent from the source.
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'mTvAmount'");
    target.mTvAmount = finder.castView(view, R.id.tv_amount, "field 'mTvAmount'");
    view = finder.findRequiredView(source, R.id.tv_income, "field 'mTvIncome'");
    target.mTvIncome = finder.castView(view, R.id.tv_income, "field 'mTvIncome'");
    view = finder.findRequiredView(source, R.id.tv_wait_settle, "field 'mTvWaitSettle'");
    target.mTvWaitSettle = finder.castView(view, R.id.tv_wait_settle, "field 'mTvWaitSettle'");
  }

  @Override public void unbind(T target) {
    target.mTvAmount = null;
    target.mTvIncome = null;
    target.mTvWaitSettle = null;
  }
}
