/*
 * Connects MineFragment's views to its fields and its click handler. bind looks up each view by id
 * in the given source and stores four of them in the fragment's fields. It also gives seven views
 * a debounced click listener that forwards to onViewClicked, which tells them apart by id. unbind
 * clears only those four fields, so it runs after bind on the same target.
 */
package com.quatetia.teacher.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quatetia.teacher.R;
import de.hdodenhof.circleimageview.CircleImageView;
import com.quatetia.teacher.utils.customview.MineItemView;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every id looked
    // up here must exist in the fragment's layout.
    view = finder.findRequiredView(source, R.id.miv_auth, "field 'mMivAuth' and method 'onViewClicked'");
    target.mMivAuth = finder.castView(view, R.id.miv_auth, "field 'mMivAuth'");
    // The debouncing listener ignores rapid repeat clicks until it re-enables itself, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mine_name, "field 'mTvMineName'");
    target.mTvMineName = finder.castView(view, R.id.tv_mine_name, "field 'mTvMineName'");
    view = finder.findRequiredView(source, R.id.redPoint, "field 'mRedPoint'");
    // No cast is needed because the field is a plain View, used only for its visibility.
    target.mRedPoint = view;
    view = finder.findRequiredView(source, R.id.iv_head_back, "field 'mIvHeadBack' and method 'onViewClicked'");
    target.mIvHeadBack = finder.castView(view, R.id.iv_head_back, "field 'mIvHeadBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views get only a listener and no field, because the fragment reacts to
    // their clicks alone.
    view = finder.findRequiredView(source, R.id.miv_style, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.miv_set, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.miv_mine_icome, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.miv_mine_history, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_message, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Listeners set in bind stay on the views. Nulling the fields lets the fragment detect an
    // unbound view, as MineFragment's onSuccess does with mTvMineName.
    target.mMivAuth = null;
    target.mTvMineName = null;
    target.mRedPoint = null;
    target.mIvHeadBack = null;
  }
}
