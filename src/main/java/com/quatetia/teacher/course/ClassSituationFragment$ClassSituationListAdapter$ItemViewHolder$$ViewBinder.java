/*
 * Fills the item view holder's image view and two text views by looking up each required view by
 * id in the source and casting it to the field's type; unbind clears the same three fields.
 */
package com.quatetia.teacher.course;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quatetia.teacher.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ClassSituationFragment$ClassSituationListAdapter$ItemViewHolder$$ViewBinder<T extends ClassSituationFragment.ClassSituationListAdapter.ItemViewHolder>
		implements ButterKnife.ViewBinder<T> {
	/**
	 * The message string passed with each id names the target field, so a missing or wrongly typed
	 * view can be reported against that field.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.civ_situation, "field 'mCivSituation'");
		target.mCivSituation = finder.castView(view, R.id.civ_situation, "field 'mCivSituation'");
		view = finder.findRequiredView(source, R.id.tv_situation_name, "field 'mTvSituationName'");
		target.mTvSituationName = finder.castView(view, R.id.tv_situation_name, "field 'mTvSituationName'");
		view = finder.findRequiredView(source, R.id.tv_situation_time, "field 'mTvSituationTime'");
		target.mTvSituationTime = finder.castView(view, R.id.tv_situation_time, "field 'mTvSituationTime'");
	}

	/**
	 * Nulling the fields drops the holder's references to the views it was bound to.
	 */
	@Override public void unbind(T target) {
		target.mCivSituation = null;
		target.mTvSituationName = null;
		target.mTvSituationTime = null;
	}
}
