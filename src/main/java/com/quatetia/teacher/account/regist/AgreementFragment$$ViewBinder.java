/*
 * Butter Knife binder: bind looks up the required tv_agreement_us view and stores it in the
 * fragment's mTvAgreementUs field. unbind sets that field back to null, and the fragment's
 * callbacks check for that null to tell the view is gone.
 */
package com.quatetia.teacher.account.regist;

import android.view.View;

import butterknife.ButterKnife;

import com.quatetia.teacher.R;

// Generated code from Butter Knife. Do not modify!
public class AgreementFragment$$ViewBinder<T extends com.quatetia.teacher.account.regist.AgreementFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_agreement_us, "field 'mTvAgreementUs'");
    target.mTvAgreementUs = finder.castView(view, R.id.tv_agreement_us, "field 'mTvAgreementUs'");
  }

  @Override public void unbind(T target) {
    target.mTvAgreementUs = null;
  }
}
