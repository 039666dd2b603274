/*
 * Connects a HomeFragment to its inflated layout: bind stores four arrow-button views in the
 * fragment's fields and puts a click listener on four row views, and unbind clears those fields
 * again. Every lookup goes through findRequiredView, which throws when an id is missing from the
 * source view. All four listeners forward to the same target.onViewClicked, which tells the rows
 * apart by view id.
 */
package com.quatetia.teacher.app.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quatetia.teacher.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted descriptions name the field or method being bound and appear in the exception
   * message when a view is missing or cannot be cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_hascourse, "field 'mTvHascourse'");
    target.mTvHascourse = finder.castView(view, R.id.tv_hascourse, "field 'mTvHascourse'");
    view = finder.findRequiredView(source, R.id.tv_class_time, "field 'mTvClassTime'");
    target.mTvClassTime = finder.castView(view, R.id.tv_class_time, "field 'mTvClassTime'");
    view = finder.findRequiredView(source, R.id.tv_wait_confirm, "field 'mTvWaitConfirm'");
    target.mTvWaitConfirm = finder.castView(view, R.id.tv_wait_confirm, "field 'mTvWaitConfirm'");
    view = finder.findRequiredView(source, R.id.tv_my_earn, "field 'mTvMyEarn'");
    target.mTvMyEarn = finder.castView(view, R.id.tv_my_earn, "field 'mTvMyEarn'");
    view = finder.findRequiredView(source, R.id.rl_hascourse, "method 'onViewClicked'");
    // The debouncing listener ignores extra taps that arrive right after one has been handled, so
    // a quick double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_class_time, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_wait_confirm, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_my_earn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the four fields are cleared here; the click listeners stay on the row views.
   */
  @Override public void unbind(T target) {
    target.mTvHascourse = null;
    target.mTvClassTime = null;
    target.mTvWaitConfirm = null;
    target.mTvMyEarn = null;
  }
}
