/*
 * Links three rows of the income screen to their own activities: the income statement, the
 * withdrawal records and the withdrawal form. Each click starts the target activity from the
 * hosting activity, and this fragment keeps no state.
 */
package com.quatetia.teacher.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatetia.android.baseuicomponent.fragment.BaseFragment;
import com.quatetia.teacher.R;
import com.quatetia.teacher.activity.IcomeStreamsActivity;
import com.quatetia.teacher.activity.TakeCashActivity;
import com.quatetia.teacher.activity.WithDrawalsActivity;

/**
 * The entries under the income figures: the statement, the withdrawal records and withdrawing.
 */
public class IncomeFragment extends BaseFragment {

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_income, null);
        view.findViewById(R.id.rl_income_streams).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IcomeStreamsActivity.start(getActivity());
            }
        });
        view.findViewById(R.id.rl_withdrawals).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WithDrawalsActivity.start(getActivity());
            }
        });
        view.findViewById(R.id.btn_take_cash).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The withdrawal form opens on top of this screen; TakeCashFragment later finishes
                // that activity, not this one.
                TakeCashActivity.start(getActivity());
            }
        });
        return view;
    }
}
