/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. A date picker; the chosen date is handed on with
 * its month as people count it (1 to 12).
 */
package com.quatetia.android.framework.datetimepicker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.widget.DatePicker;

import java.util.Calendar;

public class DatePickerFragment extends DialogFragment {
    public interface OnDateSelectedListener {
        void onDateSelected(int year, int monthOfYear, int dayOfMonth);
    }

    private final Calendar mInitial;
    private OnDateSelectedListener mListener;

    public DatePickerFragment(Calendar initial) {
        mInitial = initial;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        mListener = listener;
    }

    public void show(FragmentManager manager) {
        show(manager, "DatePickerFragment");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                if (mListener != null) {
                    mListener.onDateSelected(year, month + 1, dayOfMonth);
                }
            }
        }, mInitial.get(Calendar.YEAR), mInitial.get(Calendar.MONTH), mInitial.get(Calendar.DAY_OF_MONTH));
    }
}
