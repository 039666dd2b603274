/*
 * Connects MultiDemoActivity's pager and three buttons to its fields and routes clicks from all
 * three buttons to the activity's single onClick, which tells them apart by view id. unbind clears
 * the four fields but leaves the click listeners on the views.
 */
package com.quatetia.teacher.demo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quatetia.teacher.R;

public class MultiDemoActivity$$ViewBinder<T extends MultiDemoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mvp_demo, "field 'mvpDemo'");
    target.mvpDemo = finder.castView(view, R.id.mvp_demo, "field 'mvpDemo'");
    // The description names both the field and the method, so a missing button reports both
    // bindings that depend on it.
    view = finder.findRequiredView(source, R.id.btn_add_fragment, "field 'btnAddFragment' and method 'onClick'");
    target.btnAddFragment = finder.castView(view, R.id.btn_add_fragment, "field 'btnAddFragment'");
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_add_url, "field 'btnAddUrl' and method 'onClick'");
    target.btnAddUrl = finder.castView(view, R.id.btn_add_url, "field 'btnAddUrl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_addview, "field 'btnAddview' and method 'onClick'");
    target.btnAddview = finder.castView(view, R.id.btn_addview, "field 'btnAddview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mvpDemo = null;
    target.btnAddFragment = null;
    target.btnAddUrl = null;
    target.btnAddview = null;
  }
}
