/*
 * Binds the three AddBankCardActivity text fields to views found in source and routes clicks on
 * R.id.btn_card_up to target.onViewClicked. bind must run before the activity reads those fields,
 * and unbind clears them again.
 */
package com.quatetia.teacher.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quatetia.teacher.R;

public class AddBankCardActivity$$ViewBinder<T extends AddBankCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that names the field when the id is absent from source,
    // so layout ids and field bindings must stay in step.
    view = finder.findRequiredView(source, R.id.etCardName, "field 'mEtCardName'");
    target.mEtCardName = finder.castView(view, R.id.etCardName, "field 'mEtCardName'");
    view = finder.findRequiredView(source, R.id.etBankCard, "field 'mEtBankCard'");
    target.mEtBankCard = finder.castView(view, R.id.etBankCard, "field 'mEtBankCard'");
    view = finder.findRequiredView(source, R.id.etBankAccount, "field 'mEtBankAccount'");
    target.mEtBankAccount = finder.castView(view, R.id.etBankAccount, "field 'mEtBankAccount'");
    view = finder.findRequiredView(source, R.id.btn_card_up, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a click that follows right after another, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Only the three fields are set to null; the listener stays on the button.
   */
  @Override public void unbind(T target) {
    target.mEtCardName = null;
    target.mEtBankCard = null;
    target.mEtBankAccount = null;
  }
}
