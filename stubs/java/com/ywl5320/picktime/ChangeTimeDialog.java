/*
 * Stand-in for ChangeTimeDialog of the ywl5320 picktime library, which no registry serves: only
 * the members the app calls. A dialog with an hour and a minute picker and 确定.
 */
package com.ywl5320.picktime;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public class ChangeTimeDialog extends Dialog {
    public interface OnTimeListener {
        void onClick(String hour, String minu);
    }

    private int mHour;
    private int mMinute;
    private OnTimeListener mListener;

    public ChangeTimeDialog(Context context) {
        super(context);
    }

    public void setTimes(String hour, String minute) {
        mHour = Integer.parseInt(hour);
        mMinute = Integer.parseInt(minute);
    }

    public void setTimeListener(OnTimeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout pickers = new LinearLayout(getContext());
        final NumberPicker hour = picker(23, mHour);
        final NumberPicker minute = picker(59, mMinute);
        pickers.addView(hour);
        pickers.addView(minute);
        root.addView(pickers);
        Button ok = new Button(getContext());
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClick(String.format("%02d", hour.getValue()), String.format("%02d", minute.getValue()));
                }
                dismiss();
            }
        });
        root.addView(ok);
        setContentView(root);
    }

    private NumberPicker picker(int max, int value) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setValue(value);
        return picker;
    }
}
