/*
 * Looks up the bank-card icon and label views inside a card list row, stores them in a VH holder,
 * and clears both fields on unbind. findRequiredView throws if either id is missing from the row.
 */
package com.quatetia.teacher.app.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.quatetia.teacher.R;

public class CardListAdapter$VH$$ViewBinder<T extends CardListAdapter.VH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_bank_card_head, "field 'mIvBankCardHead'");
    target.mIvBankCardHead = finder.castView(view, R.id.iv_bank_card_head, "field 'mIvBankCardHead'");
    view = finder.findRequiredView(source, R.id.tv_bank_card, "field 'mTvBankCard'");
    target.mTvBankCard = finder.castView(view, R.id.tv_bank_card, "field 'mTvBankCard'");
  }

  /**
   * Only the holder's field references are cleared; the views themselves are left unchanged.
   */
  @Override public void unbind(T target) {
    target.mIvBankCardHead = null;
    target.mTvBankCard = null;
  }
}
