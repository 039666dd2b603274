/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. The list activity of the demos: the same list as
 * SwipeListActivity.
 */
package com.quatetia.android.baseuicomponent.activity;

public abstract class PullableListActivity extends SwipeListActivity {
}
