/*
 * Fills an income row holder's four TextView fields from the row view by id, and unbind sets the
 * same four fields back to null. Each lookup fails with its quoted description when its id is
 * missing, so bind needs the full row layout.
 */
package com.quatetia.teacher.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quatetia.teacher.R;

public class MonthIcomeFragment$MonthIcomeListAdapter$ItemViewHolder$$ViewBinder<T extends MonthIcomeFragment.MonthIcomeListAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_income_detail_date, "field 'mTvIncomeDetailDate'");
    target.mTvIncomeDetailDate = finder.castView(view, R.id.tv_income_detail_date, "field 'mTvIncomeDetailDate'");
    view = finder.findRequiredView(source, R.id.tv_income_detail_balance, "field 'mTvIncomeDetailBalance'");
    target.mTvIncomeDetailBalance = finder.castView(view, R.id.tv_income_detail_balance, "field 'mTvIncomeDetailBalance'");
    view = finder.findRequiredView(source, R.id.tv_income_detail_money, "field 'mTvIncomeDetailMoney'");
    target.mTvIncomeDetailMoney = finder.castView(view, R.id.tv_income_detail_money, "field 'mTvIncomeDetailMoney'");
    view = finder.findRequiredView(source, R.id.tv_income_detail_course, "field 'mTvIncomeDetailCourse'");
    target.mTvIncomeDetailCourse = finder.castView(view, R.id.tv_income_detail_course, "field 'mTvIncomeDetailCourse'");
  }

  @Override
  public void unbind(T target) {
    // Only the holder's fields are cleared; the row view itself is left untouched.
    target.mTvIncomeDetailDate = null;
    target.mTvIncomeDetailBalance = null;
    target.mTvIncomeDetailMoney = null;
    target.mTvIncomeDetailCourse = null;
  }
}
