/*
 * Collects card holder, card number and bank branch from three text fields. When the submit button
 * is pressed, it checks them in that order and shows a warning dialog for the first empty one.
 * Only when all three are non-empty after trimming does setCardAccount run, which shows a success
 * toast. The fields and click handler are wired by AddBankCardActivity$$ViewBinder.
 */
package com.quatetia.teacher.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.quatetia.android.baseuicomponent.activity.BaseActivity;
import com.quatetia.android.frameworkbase.utils.EasyToast;
import com.quatetia.teacher.R;
import com.quatetia.teacher.utils.FragmentUtils;

public class AddBankCardActivity extends BaseActivity {


    /**
     * These fields are null until the view binder's bind runs and again after unbind.
     */
    @Bind(R.id.etCardName)
    EditText mEtCardName;
    @Bind(R.id.etBankCard)
    EditText mEtBankCard;
    @Bind(R.id.etBankAccount)
    EditText mEtBankAccount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolsBar();
    }


    private void initToolsBar() {
        getCustomToolbar().setTitle("添加银行卡");
        getCustomToolbar().setBackgroundColor(Color.parseColor("#F3D120"));
        getCustomToolbar().addLeftImageButton(getResources().getDrawable(R.mipmap.backby), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AddBankCardActivity.class);
        activity.startActivity(intent);

    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_add_bank_card, null);
    }

    /**
     * Each getter reads its field afresh and trims it, so text made only of spaces counts as
     * empty.
     */
    private String getCardName() {
        return mEtCardName.getText().toString().trim();
    }

    private String getBankCard() {
        return mEtBankCard.getText().toString().trim();
    }

    private String getBankAccount() {
        return mEtBankAccount.getText().toString().trim();
    }


    /**
     * The view binder calls this method by name, so it must stay public and take no arguments.
     */
    @OnClick(R.id.btn_card_up)
    public void onViewClicked() {
        upCardAccount();
    }

    /**
     * Stops at the first failing check. With name "A", card "  " and branch empty, the trimmed
     * card is "", so only the card-number warning appears and the branch is never checked. The
     * passing branch reads all three fields a second time.
     */
    private void upCardAccount() {
        if (TextUtils.isEmpty(getCardName())) {
            FragmentUtils.showWarnDialog("持卡人信息不能为空", getSupportFragmentManager());
        } else if (TextUtils.isEmpty(getBankCard())) {
            FragmentUtils.showWarnDialog("银行卡号不能为空", getSupportFragmentManager());
        } else if (TextUtils.isEmpty(getBankAccount())) {
            FragmentUtils.showWarnDialog("开户行不能为空", getSupportFragmentManager());
        } else {
            setCardAccount(getCardName(), getBankCard(), getBankAccount());
        }
    }

    /**
     * Called only from upCardAccount, after all three trimmed values are non-empty; shows a
     * success toast.
     */
    private void setCardAccount(String name, String card, String bankAccount) {
        EasyToast.showToast(this, "提交成功");
    }
}
