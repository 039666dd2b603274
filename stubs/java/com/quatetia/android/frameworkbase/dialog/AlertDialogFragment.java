/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. A message with up to two buttons. A button runs its
 * listener and closes the dialog, unless it was set to keep the dialog open.
 */
package com.quatetia.android.frameworkbase.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AlertDialogFragment extends DialogFragment {
    private CharSequence mMessage;
    private CharSequence mNegativeText;
    private View.OnClickListener mNegativeListener;
    private CharSequence mPositiveText;
    private View.OnClickListener mPositiveListener;
    private boolean mPositiveKeepsOpen;

    public AlertDialogFragment setMessage(CharSequence message) {
        mMessage = message;
        return this;
    }

    public AlertDialogFragment setNegativeButton(CharSequence text, View.OnClickListener listener) {
        mNegativeText = text;
        mNegativeListener = listener;
        return this;
    }

    public AlertDialogFragment setPositiveButton(CharSequence text, View.OnClickListener listener) {
        return setPositiveButton(text, false, listener);
    }

    /** keepOpen: the dialog stays until the listener closes it */
    public AlertDialogFragment setPositiveButton(CharSequence text, boolean keepOpen, View.OnClickListener listener) {
        mPositiveText = text;
        mPositiveKeepsOpen = keepOpen;
        mPositiveListener = listener;
        return this;
    }

    public void show(FragmentManager manager) {
        show(manager, "AlertDialogFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogPanel panel = new DialogPanel(getContext());
        panel.addText(mMessage);
        if (mNegativeText != null) {
            panel.addButton(mNegativeText, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mNegativeListener != null) {
                        mNegativeListener.onClick(v);
                    }
                    dismissAllowingStateLoss();
                }
            });
        }
        if (mPositiveText != null) {
            panel.addButton(mPositiveText, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPositiveListener != null) {
                        mPositiveListener.onClick(v);
                    }
                    if (!mPositiveKeepsOpen) {
                        dismissAllowingStateLoss();
                    }
                }
            });
        }
        return panel;
    }
}
