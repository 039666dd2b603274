/*
 * Connects MultiDemoFragment's tvDemo field to the tv_demo view found in the source view on bind,
 * and clears the field on unbind.
 */
package com.quatetia.teacher.demo;

import android.view.View;

import butterknife.ButterKnife;

import com.quatetia.teacher.R;

public class MultiDemoFragment$$ViewBinder<T extends MultiDemoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_demo, "field 'tvDemo'");
    target.tvDemo = finder.castView(view, R.id.tv_demo, "field 'tvDemo'");
  }

  @Override public void unbind(T target) {
    target.tvDemo = null;
  }
}
