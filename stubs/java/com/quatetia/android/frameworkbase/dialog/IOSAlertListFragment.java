/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. A sheet listing choices and 取消; a choice is handed
 * to the listener with its index, and the listener closes the sheet.
 */
package com.quatetia.android.frameworkbase.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

public class IOSAlertListFragment extends DialogFragment {
    private AdapterView.OnItemClickListener mListener;
    private String[] mItems = new String[0];

    public IOSAlertListFragment setActionList(AdapterView.OnItemClickListener listener, String[] items) {
        mListener = listener;
        mItems = items;
        return this;
    }

    public void show(FragmentManager manager) {
        show(manager, "IOSAlertListFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogPanel panel = new DialogPanel(getContext());
        for (int i = 0; i < mItems.length; i++) {
            final int position = i;
            panel.addButton(mItems[i], new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(null, v, position, position);
                }
            });
        }
        panel.addButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        return panel;
    }
}
