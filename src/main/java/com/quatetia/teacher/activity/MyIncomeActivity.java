/*
 * Shows an income screen with a toolbar and back button, three totals filled from one GET request,
 * and an IncomeFragment placed in the layout's container. onCreate sets up the toolbar and then
 * starts the request. The response callback writes into the TextViews bound from the layout and
 * switches the component state to DATA. Other screens open it through start.
 */
package com.quatetia.teacher.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.quatetia.android.baseuicomponent.CompState;
import com.quatetia.android.baseuicomponent.activity.BaseActivity;
import com.quatetia.android.framework.httprequest.responsecallbacks.DataRequestListener;
import com.quatetia.teacher.R;
import com.quatetia.teacher.app.UrlCenter;
import com.quatetia.teacher.common.http.MyHttpRequest;
import com.quatetia.teacher.mine.IncomeFragment;
import com.quatetia.teacher.utils.FragmentUtils;

public class MyIncomeActivity extends BaseActivity {
    /**
     * Filled by the generated binder. onSuccess writes to these fields, so they must be bound
     * before the response arrives.
     */
    @Bind(R.id.tv_amount)
    TextView mTvAmount;
    @Bind(R.id.tv_income)
    TextView mTvIncome;
    @Bind(R.id.tv_wait_settle)
    TextView mTvWaitSettle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolsBar();
        setIncome();
    }

    /**
     * Fetches the totals from UrlCenter.MY_INCOME with no parameters. The listener is given
     * MyIncomeEntity.class so the response arrives as that type.
     */
    private void setIncome() {
        MyHttpRequest request = new MyHttpRequest(this);
        request.get(UrlCenter.MY_INCOME, null, new DataRequestListener<MyIncomeEntity>(MyIncomeEntity.class) {
            @Override
            public void onStart(Context context, String url) {
                super.onStart(context, url);
            }

            @Override
            public void onSuccess(MyIncomeEntity myIncomeEntity) {
                super.onSuccess(myIncomeEntity);
                // Concatenating with an empty string turns each Double into text, so a total of
                // 12.5 shows as 12.5 and a null one shows as null.
                mTvAmount.setText(myIncomeEntity.getAmount() + "");
                mTvIncome.setText(myIncomeEntity.getIncome() + "");
                mTvWaitSettle.setText(myIncomeEntity.getWait_settle() + "");
                setState(CompState.DATA);
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                // A failed request also switches to DATA, so the layout appears with whatever text
                // the three views already held.
                setState(CompState.DATA);
            }
        });
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MyIncomeActivity.class);
        activity.startActivity(intent);

    }

    private void initToolsBar() {
        getCustomToolbar().setTitle("我的收益");
        getCustomToolbar().setBackgroundColor(Color.parseColor("#f3d120"));
        getCustomToolbar().addLeftImageButton(getResources().getDrawable(R.mipmap.backby), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_my_income, null);
        // Places a new IncomeFragment in the incomeContainer view each time the data view is
        // created.
        FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.incomeContainer,new IncomeFragment());
        return view;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (keyCode == 0) {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Holds the three totals as boxed Doubles, which stay null until their setters are called.
     */
    class MyIncomeEntity{
        private Double amount;
        private Double income;
        private Double wait_settle;

        public Double getAmount() {
            return amount;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public Double getIncome() {
            return income;
        }

        public void setIncome(Double income) {
            this.income = income;
        }

        public Double getWait_settle() {
            return wait_settle;
        }

        public void setWait_settle(Double wait_settle) {
            this.wait_settle = wait_settle;
        }
    }
}
