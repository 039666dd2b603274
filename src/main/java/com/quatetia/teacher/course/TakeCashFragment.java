/*
 * Builds a withdrawal request. The fragment registers with EventBus when its view is created, so a
 * SaveBankCardEvent from BankCardActivity fills in the bank's name and short name. applyWithdraw()
 * checks the amount, the bank and the account, then posts all four values to
 * TEACHER_WITHDRAW_APPLY. On success it opens RestCardActivity and finishes the host activity.
 */
package com.quatetia.teacher.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quatetia.android.baseuicomponent.fragment.BaseFragment;
import com.quatetia.android.framework.httprequest.responsecallbacks.DataRequestListener;
import com.quatetia.android.frameworkbase.utils.EasyToast;
import com.quatetia.teacher.R;
import com.quatetia.teacher.account.ParamKey;
import com.quatetia.teacher.activity.BankCardActivity;
import com.quatetia.teacher.activity.RestCardActivity;
import com.quatetia.teacher.app.UrlCenter;
import com.quatetia.teacher.common.http.MyHttpRequest;
import com.quatetia.teacher.utils.FragmentUtils;
import com.quatetia.teacher.utils.customview.event.SaveBankCardEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现: the amount, the bank (chosen in BankCardActivity, which posts SaveBankCardEvent) and the
 * bank account go to TEACHER_WITHDRAW_APPLY; on success RestCardActivity shows.
 */
public class TakeCashFragment extends BaseFragment {
    private EditText mEtCashAmount;
    private TextView mTvBankName;
    private EditText mEtBankAccount;
    /**
     * Both bank fields stay null until a SaveBankCardEvent arrives, which is what the bank check
     * in applyWithdraw() tests.
     */
    private String mBankName;
    private String mBankShortName;

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_take_cash, null);
        mEtCashAmount = view.findViewById(R.id.et_cash_amount);
        mTvBankName = view.findViewById(R.id.tv_bank_name);
        mEtBankAccount = view.findViewById(R.id.et_bank_account);
        view.findViewById(R.id.rl_choose_bank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BankCardActivity.start(getActivity());
            }
        });
        view.findViewById(R.id.btn_take_cash_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyWithdraw();
            }
        });
        // This registration is paired with the unregister in onDestroyView, which keeps the
        // subscription tied to the life of the view.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so it can update mTvBankName directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SaveBankCardEvent event) {
        mBankName = event.getLabel();
        mBankShortName = event.getKey();
        mTvBankName.setText(mBankName);
    }

    /**
     * Checks run in order: amount, then bank, then account number. The first missing value shows
     * its warning dialog and stops, so at most one dialog appears per tap.
     */
    private void applyWithdraw() {
        String amount = mEtCashAmount.getText().toString().trim();
        String bankAccount = mEtBankAccount.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            FragmentUtils.showWarnDialog("请输入提现金额", getFragmentManager());
            return;
        }
        // The check uses the short name, which is set at the same time as the displayed name.
        if (TextUtils.isEmpty(mBankShortName)) {
            FragmentUtils.showWarnDialog("请选择银行", getFragmentManager());
            return;
        }
        if (TextUtils.isEmpty(bankAccount)) {
            FragmentUtils.showWarnDialog("请输入银行卡号", getFragmentManager());
            return;
        }
        JSONObject jobj = new JSONObject();
        try {
            // The amount is sent as the trimmed text, exactly as typed; it is never parsed into a
            // number here.
            jobj.put(ParamKey.AMOUNT, amount);
            jobj.put(ParamKey.BANK_ACCOUNT, bankAccount);
            jobj.put(ParamKey.BANK_NAME, mBankName);
            jobj.put(ParamKey.BANK_SHORT_NAME, mBankShortName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new MyHttpRequest(getContext()).post(UrlCenter.TEACHER_WITHDRAW_APPLY, jobj, new DataRequestListener<Object>(Object.class) {
            @Override
            public void onSuccess(Object data) {
                // The host activity is finished after RestCardActivity starts, so going back does
                // not return to the filled-in form.
                RestCardActivity.start(getActivity());
                getActivity().finish();
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                EasyToast.showToast(getContext(), strMsg);
            }
        });
    }
}
