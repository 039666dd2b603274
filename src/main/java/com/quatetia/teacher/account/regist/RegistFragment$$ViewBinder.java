/*
 * Butter Knife binder for RegistFragment. bind looks up each view by id, failing if one is
 * missing, and casts four of them into the fragment's fields for the code button, phone input,
 * password input and code input. It also hooks the code button, the register button, the login
 * link and the agreement link to the fragment's single onViewClicked, which switches on the view
 * id. unbind nulls the four fields but leaves the listeners on the views.
 */
package com.quatetia.teacher.account.regist;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quatetia.teacher.R;

// Generated code from Butter Knife. Do not modify!
public class RegistFragment$$ViewBinder<T extends com.quatetia.teacher.account.regist.RegistFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.send_yz_regist, "field 'mSendYzRegist' and method 'onViewClicked'");
    target.mSendYzRegist = finder.castView(view, R.id.send_yz_regist, "field 'mSendYzRegist'");
    // DebouncingOnClickListener drops a second click that follows right after the first, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.itiemPhone_regist, "field 'mItiemPhoneRegist'");
    target.mItiemPhoneRegist = finder.castView(view, R.id.itiemPhone_regist, "field 'mItiemPhoneRegist'");
    view = finder.findRequiredView(source, R.id.setPassword, "field 'mSetPassword'");
    target.mSetPassword = finder.castView(view, R.id.setPassword, "field 'mSetPassword'");
    view = finder.findRequiredView(source, R.id.yzPassword_regist, "field 'mYzPasswordRegist'");
    target.mYzPasswordRegist = finder.castView(view, R.id.yzPassword_regist, "field 'mYzPasswordRegist'");
    // The register button and both links get only a listener; no field holds them.
    view = finder.findRequiredView(source, R.id.btnRegist, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvGotoLogin, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvResitAgreement, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * RegistFragment's onTick checks mSendYzRegist for null, and this reset is what it sees after
   * unbind.
   */
  @Override public void unbind(T target) {
    target.mSendYzRegist = null;
    target.mItiemPhoneRegist = null;
    target.mSetPassword = null;
    target.mYzPasswordRegist = null;
  }
}
