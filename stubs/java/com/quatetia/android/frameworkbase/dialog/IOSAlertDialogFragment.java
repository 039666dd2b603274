/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. A sheet with one action and 取消; the action runs its
 * listener and closes the sheet.
 */
package com.quatetia.android.frameworkbase.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class IOSAlertDialogFragment extends DialogFragment {
    private CharSequence mActionText;
    private View.OnClickListener mActionListener;

    public IOSAlertDialogFragment setActionButton(CharSequence text, View.OnClickListener listener) {
        mActionText = text;
        mActionListener = listener;
        return this;
    }

    public void show(FragmentManager manager) {
        show(manager, "IOSAlertDialogFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogPanel panel = new DialogPanel(getContext());
        panel.addButton(mActionText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActionListener.onClick(v);
                dismissAllowingStateLoss();
            }
        });
        panel.addButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        return panel;
    }
}
