/*
 * Binds the state, time and amount TextView fields of
 * WithDrawalFragment.WithDrawalAdapter.ItemViewHolder to views in a withdrawal row, and nulls them
 * on unbind.
 */
package com.quatetia.teacher.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.quatetia.teacher.R;

public class WithDrawalFragment$WithDrawalAdapter$ItemViewHolder$$ViewBinder<T extends WithDrawalFragment.WithDrawalAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the id is missing from the row;
    // castView then gives the view the field's type.
    view = finder.findRequiredView(source, R.id.tv_Withdrawal_state, "field 'mTvWithdrawalState'");
    target.mTvWithdrawalState = finder.castView(view, R.id.tv_Withdrawal_state, "field 'mTvWithdrawalState'");
    view = finder.findRequiredView(source, R.id.tv_Withdrawal_time, "field 'mTvWithdrawalTime'");
    target.mTvWithdrawalTime = finder.castView(view, R.id.tv_Withdrawal_time, "field 'mTvWithdrawalTime'");
    view = finder.findRequiredView(source, R.id.tv_Withdrawal_prive, "field 'mTvWithdrawalPrive'");
    target.mTvWithdrawalPrive = finder.castView(view, R.id.tv_Withdrawal_prive, "field 'mTvWithdrawalPrive'");
  }

  @Override public void unbind(T target) {
    target.mTvWithdrawalState = null;
    target.mTvWithdrawalTime = null;
    target.mTvWithdrawalPrive = null;
  }
}
