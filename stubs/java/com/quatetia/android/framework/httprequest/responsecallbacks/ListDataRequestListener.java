/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. Adds each page of a list answer to its list screen's
 * adapter, and keeps the parser that knows whether more pages exist.
 */
package com.quatetia.android.framework.httprequest.responsecallbacks;

import com.google.gson.JsonElement;
import com.quatetia.android.baseuicomponent.CompState;
import com.quatetia.android.baseuicomponent.ListComponent;
import com.quatetia.android.framework.httprequest.ResponseParser;

import java.util.List;

public class ListDataRequestListener<T> extends RequestListener {
    private final ListComponent mOwner;
    private final ResponseParser<T> mParser;

    public ListDataRequestListener(ListComponent owner, Class<T> clazz) {
        mOwner = owner;
        mParser = new ResponseParser<>(clazz);
    }

    /** the flag is the callers' note of a list answered as a bare array; both forms are read */
    public ListDataRequestListener(ListComponent owner, Class<T> clazz, boolean bareArray) {
        this(owner, clazz);
    }

    public ResponseParser<T> getResponseDataParser() {
        return mParser;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResponseData(JsonElement data) {
        mParser.setJsonString(data.toString());
        List<T> items = mParser.getData();
        if (items != null) {
            mOwner.getAdapter().getData().addAll(items);
        }
        finishList();
    }

    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg) {
        finishList();
    }

    private void finishList() {
        mOwner.onListRequestFinished();
        mOwner.setState(mOwner.getAdapter().getItemCount() > 0 ? CompState.DATA : CompState.EMPTY);
    }
}
