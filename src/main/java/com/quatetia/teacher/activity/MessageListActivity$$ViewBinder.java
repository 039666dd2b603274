package com.quatetia.teacher.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quatetia.teacher.R;

public class MessageListActivity$$ViewBinder<T extends MessageListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.redSystemPoint, "field 'mRedSystemPoint'");
    target.mRedSystemPoint = view;
    view = finder.findRequiredView(source, R.id.redActivityPoint, "field 'mRedActivityPoint'");
    target.mRedActivityPoint = view;
    view = finder.findRequiredView(source, R.id.tv_system_title, "field 'mTvSystemTitle'");
    target.mTvSystemTitle = finder.castView(view, R.id.tv_system_title, "field 'mTvSystemTitle'");
    view = finder.findRequiredView(source, R.id.tv_system_data, "field 'mTvSystemData'");
    target.mTvSystemData = finder.castView(view, R.id.tv_system_data, "field 'mTvSystemData'");
    view = finder.findRequiredView(source, R.id.tv_activity_data, "field 'mTvActivityData'");
    target.mTvActivityData = finder.castView(view, R.id.tv_activity_data, "field 'mTvActivityData'");
    view = finder.findRequiredView(source, R.id.tv_activity_subtitle, "field 'mTvActivitySubtitle'");
    target.mTvActivitySubtitle = finder.castView(view, R.id.tv_activity_subtitle, "field 'mTvActivitySubtitle'");
    view = finder.findRequiredView(source, R.id.rl_system_message, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_activity_message, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_official_message, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_expert_message, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mRedSystemPoint = null;
    target.mRedActivityPoint = null;
    target.mTvSystemTitle = null;
    target.mTvSystemData = null;
    target.mTvActivityData = null;
    target.mTvActivitySubtitle = null;
  }
}
