/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. The states a screen's content can be in.
 */
package com.quatetia.android.baseuicomponent;

public enum CompState {
    /** the data view shows */
    DATA,
    /** nothing to show: the empty view, if the screen has one */
    EMPTY,
    /** nothing shown yet, loading: a spinner */
    EMPTY_REFRESHING
}
