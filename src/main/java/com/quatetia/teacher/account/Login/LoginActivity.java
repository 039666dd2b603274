/*
 * Signs the teacher in with a two-step request chain. login() checks the phone and password
 * fields, hashes the password with MD5 and posts both to LOGIN. When that succeeds, the returned
 * TokenInfo goes to AccountManager and loadAccount() fetches USER. Only when that second call also
 * succeeds are the account and the phone number stored and MainActivity opened. A failure at
 * either step shows the server's message as a toast and leaves the user on this screen.
 */
package com.quatetia.teacher.account.Login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.quatetia.android.baseuicomponent.activity.BaseActivity;
import com.quatetia.android.framework.httprequest.responsecallbacks.DataRequestListener;
import com.quatetia.android.frameworkbase.customviews.edittext.PasswordEditText;
import com.quatetia.android.frameworkbase.utils.EasyToast;
import com.quatetia.android.frameworkbase.utils.MD5Util;
import com.quatetia.teacher.R;
import com.quatetia.teacher.account.Account;
import com.quatetia.teacher.account.AccountManager;
import com.quatetia.teacher.account.regist.RegistActivity;
import com.quatetia.teacher.app.MainActivity;
import com.quatetia.teacher.app.SpDao;
import com.quatetia.teacher.app.UrlCenter;
import com.quatetia.teacher.common.http.MyHttpRequest;
import com.quatetia.teacher.common.http.TokenInfo;
import com.quatetia.teacher.utils.FragmentUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * des:登录
 */
public class LoginActivity extends BaseActivity {
    private EditText mEtLoginPhone;
    private PasswordEditText mEtLoginPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        mEtLoginPhone = findViewById(R.id.et_login_phone);
        mEtLoginPassword = findViewById(R.id.et_login_password);
        // 上次登录的手机号
        mEtLoginPhone.setText(SpDao.getLastLoginName(this));
        // The button only starts login(); every check and request happens there.
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        findViewById(R.id.tv_goto_regist).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegistActivity.start(LoginActivity.this);
                // Finishing here means going back from the registration screen does not return to
                // this login screen.
                finish();
            }
        });
    }

    /**
     * 跳转
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent; BaseActivity decides where the returned view is
        // placed.
        return inflater.inflate(R.layout.activity_login, null);
    }

    //登录
    private void login() {
        final String phone = mEtLoginPhone.getText().toString().trim();
        // The hash is computed before validation. The emptiness check below reads the raw text,
        // because enCodePwd is a digest rather than what the user typed.
        final String enCodePwd = MD5Util.getMd5(mEtLoginPassword.getEditText().trim());
        if (TextUtils.isEmpty(phone)) {
            FragmentUtils.showWarnDialog("手机号不能为空", getSupportFragmentManager());
            return;
        }
        if (TextUtils.isEmpty(mEtLoginPassword.getEditText().trim())) {
            FragmentUtils.showWarnDialog("密码不能为空", getSupportFragmentManager());
            return;
        }
        JSONObject jobj = new JSONObject();
        // If building the JSON fails, the error is only printed and the request is still sent with
        // whatever fields were put.
        try {
            jobj.put("login_name", phone);
            jobj.put("password", enCodePwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new MyHttpRequest(this).post(UrlCenter.LOGIN, jobj, new DataRequestListener<TokenInfo>(TokenInfo.class) {
            @Override
            public void onSuccess(TokenInfo tokenInfo) {
                // The token is handed over before loadAccount runs. MyHttpRequest reads
                // AccountManager.getTokenInfo() for its Authorization header each time a request
                // is made.
                AccountManager.updateTokenInfo(tokenInfo);
                // The phone and the hash are passed on so the second callback can store them.
                loadAccount(phone, enCodePwd);
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                EasyToast.showToast(LoginActivity.this, strMsg);
            }
        });
    }

    //当前用户
    private void loadAccount(final String phone, final String enCodePwd) {
        new MyHttpRequest(this).get(UrlCenter.USER, null, new DataRequestListener<Account>(Account.class) {
            @Override
            public void onSuccess(Account account) {
                // The account keeps the MD5 hash, never the plain password.
                account.setPassWord(enCodePwd);
                AccountManager.setCurrentAccount(account);
                // The last login name is written only after both calls succeed, so a failed
                // attempt leaves the prefilled phone as it was.
                SpDao.setLastLoginName(LoginActivity.this, phone);
                EasyToast.showToast(LoginActivity.this, "登录成功");
                MainActivity.start(LoginActivity.this);
                finish();
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                EasyToast.showToast(LoginActivity.this, strMsg);
            }
        });
    }
}
