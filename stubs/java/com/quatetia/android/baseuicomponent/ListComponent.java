/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. What ListDataRequestListener fills: a list screen.
 */
package com.quatetia.android.baseuicomponent;

import android.view.View;
import android.widget.AdapterView;

import com.quatetia.android.baseuicomponent.adapter.RecyclerViewBaseAdapter;

public interface ListComponent {
    RecyclerViewBaseAdapter getAdapter();

    void setState(CompState state);

    /** pulled down: the list starts again */
    void onStartRefreshing();

    /** the next page is wanted */
    void onStartLoading();

    /** a row was tapped; position is its index in the adapter's data */
    void onItemClick(AdapterView<?> parent, View view, int position, long id);

    /** a request for the list has ended: the refresh and load-more spinners stop */
    void onListRequestFinished();
}
