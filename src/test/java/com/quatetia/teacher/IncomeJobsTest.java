/*
 * Robolectric job tests of the income screens. They cover the income figures and the three screens
 * its entries open, the statement and withdrawal record lists, and one withdrawal driven through
 * the form checks, the bank choice, the balance check and the result screen, then back to the
 * updated income. Each test signs in itself, since this class has no @Before.
 */
package com.quatetia.teacher;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.quatetia.teacher.account.AccountManager;
import com.quatetia.teacher.activity.BankCardActivity;
import com.quatetia.teacher.activity.IcomeStreamsActivity;
import com.quatetia.teacher.activity.MyIncomeActivity;
import com.quatetia.teacher.activity.RestCardActivity;
import com.quatetia.teacher.activity.TakeCashActivity;
import com.quatetia.teacher.activity.WithDrawalsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Income, statement, withdrawal records, withdrawing cash */
public class IncomeJobsTest extends JobTestSupport {

    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void myIncomeShowsTheFiguresAndItsEntriesOpenTheirScreens() {
        signIn();
        MyIncomeActivity income = open(MyIncomeActivity.class);
        // Only the amount is waited on; the other two figures are then read without waiting.
        waitFor(() -> text(income, R.id.tv_amount).equals("1500.0"));
        assertEquals("3200.0", text(income, R.id.tv_income));
        assertEquals("300.0", text(income, R.id.tv_wait_settle));
        // next takes each started intent in turn, so each tap is checked against the one screen it
        // must start before the next tap.
        tap(screen(income), "收支明细");
        next(income, IcomeStreamsActivity.class);
        tap(screen(income), "提现明细");
        next(income, WithDrawalsActivity.class);
        tap(screen(income), "提现");
        next(income, TakeCashActivity.class);
    }

    @Test
    public void theStatementShowsEachTradeWithItsBalance() {
        signIn();
        // Each trade shows a signed amount, and row 1 also shows the balance after it: 1700 − 200
        // = 1500.
        RecyclerView trades = listWith(open(IcomeStreamsActivity.class), 2);
        assertTrue(row(trades, 0).contains("+￥1700.0"));
        assertTrue(row(trades, 1).contains("-￥200.0"));
        assertTrue(row(trades, 1).contains("余额：￥1500.0"));
    }

    @Test
    public void theWithdrawalRecordsShowTheirState() {
        signIn();
        RecyclerView records = listWith(open(WithDrawalsActivity.class), 1);
        assertTrue(row(records, 0).contains("提现成功"));
        assertTrue(row(records, 0).contains("￥200"));
    }

    /**
     * Sets the field's text directly rather than by typing keys.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void withdrawingChecksTheFormAndTheBalanceThenRecordsIt() {
        // Signs in with a different phone number from the default teacher.
        signIn("13800000002", PASSWORD);
        TakeCashActivity cash = open(TakeCashActivity.class);
        // The form is checked in order: amount, then bank, then card number, and each missing one
        // is shown in a dialog.
        tap(screen(cash), "确认提现");
        assertTrue(dialogTexts(cash).contains("请输入提现金额"));
        type(cash, R.id.et_cash_amount, "900");
        tap(screen(cash), "确认提现");
        assertTrue(dialogTexts(cash).contains("请选择银行"));

        tap(screen(cash), "请选择银行");
        BankCardActivity banks = next(cash, BankCardActivity.class);
        // Choosing row 4 of the five banks finishes that screen, stores the bank key on the
        // current account and shows the bank name here.
        tapRow(listWith(banks, 5), 4);
        assertTrue(banks.isFinishing());
        assertEquals("CMB", AccountManager.getCurrentAccount().getBankkey());
        assertEquals("招商银行", text(cash, R.id.tv_bank_name));
        tap(screen(cash), "确认提现");
        assertTrue(dialogTexts(cash).contains("请输入银行卡号"));

        type(cash, R.id.et_bank_account, "6225880000000000");
        tap(screen(cash), "确认提现");
        // The over-balance toast for 900 comes only after waiting, and no screen starts.
        waitFor(() -> "提现金额超过账户余额".equals(lastToast()));
        assertNull(shadowOf(cash).getNextStartedActivity());
        EditText amount = cash.findViewById(R.id.et_cash_amount);
        amount.setText("");
        // Typing 3, 0, 0 and a period by key events leaves "300", because the period is not taken.
        for (int key : new int[]{KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_PERIOD}) {
            amount.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
        assertEquals("whole yuan", "300", amount.getText().toString());
        tap(screen(cash), "确认提现");
        // peek leaves the intent in place, so next below can still take and check it.
        waitFor(() -> shadowOf(cash).peekNextStartedActivity() != null);
        RestCardActivity done = next(cash, RestCardActivity.class);
        tap(screen(done), "完成");
        MyIncomeActivity income = next(done, MyIncomeActivity.class);
        // A second started intent after 完成 would fail this check.
        assertNull("the income screen opens once", shadowOf(done).getNextStartedActivity());
        // After 300 is withdrawn the amount reads 500.0, and the new record is pending.
        waitFor(() -> text(income, R.id.tv_amount).equals("500.0"));
        RecyclerView records = listWith(open(WithDrawalsActivity.class), 1);
        assertTrue(row(records, 0).contains("申请中"));
        assertTrue(row(records, 0).contains("￥300"));
    }
}
