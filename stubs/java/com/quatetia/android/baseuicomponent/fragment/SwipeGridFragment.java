/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. The list fragment laid out as a grid; a header spans
 * all its columns.
 */
package com.quatetia.android.baseuicomponent.fragment;

public abstract class SwipeGridFragment extends SwipeListFragment {
    private final int mSpanCount;

    public SwipeGridFragment(int spanCount) {
        mSpanCount = spanCount;
    }

    @Override
    int listSpanCount() {
        return mSpanCount;
    }
}
