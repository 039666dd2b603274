/*
 * Binds the three TextView fields of SystemNotificationFragment.ItemViewHolder to views in a
 * notification row, and clears them again on unbind.
 */
package com.quatetia.teacher.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.quatetia.teacher.R;

public class SystemNotificationFragment$ItemViewHolder$$ViewBinder<T extends SystemNotificationFragment.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // For each field, findRequiredView looks up the view by id and fails with the quoted field
    // name if the view is absent. castView then casts it to the field's type.
    view = finder.findRequiredView(source, R.id.tv_system_detail_data, "field 'mTvSystemDetailData'");
    target.mTvSystemDetailData = finder.castView(view, R.id.tv_system_detail_data, "field 'mTvSystemDetailData'");
    view = finder.findRequiredView(source, R.id.tv_system_detail_title, "field 'mTvSystemDetailTitle'");
    target.mTvSystemDetailTitle = finder.castView(view, R.id.tv_system_detail_title, "field 'mTvSystemDetailTitle'");
    view = finder.findRequiredView(source, R.id.tv_system_detail_subtitle, "field 'mTvSystemDetailSubtitle'");
    target.mTvSystemDetailSubtitle = finder.castView(view, R.id.tv_system_detail_subtitle, "field 'mTvSystemDetailSubtitle'");
  }

  /**
   * Nulls the same three fields that bind set, so the holder drops its references to the row's
   * views.
   */
  @Override public void unbind(T target) {
    target.mTvSystemDetailData = null;
    target.mTvSystemDetailTitle = null;
    target.mTvSystemDetailSubtitle = null;
  }
}
