/*
 * Registers an account by phone number and then signs the user in. A click goes through
 * onViewClicked to sendCheckCode or regist, which validate the inputs and call isExists. When the
 * server says the number is free, isExists calls sendMessage to request an SMS code or putMessage
 * to submit the account. A successful submit chains into setLoginRequest and then setAccount,
 * which stores the user, opens MainActivity and finishes the host. One shared ProgressFragment
 * stays up across these chained requests and is dismissed on failure or on login success, while
 * MyCountDownTimer locks the code button for 60 seconds after a code is sent.
 */
package com.quatetia.teacher.account.regist;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatetia.android.baseuicomponent.fragment.BaseFragment;
import com.quatetia.android.framework.httprequest.IHttpRequest;
import com.quatetia.android.framework.httprequest.responsecallbacks.DataRequestListener;
import com.quatetia.android.frameworkbase.customviews.IconTextArrowEditText;
import com.quatetia.android.frameworkbase.customviews.edittext.PasswordEditText;
import com.quatetia.android.frameworkbase.dialog.ProgressFragment;
import com.quatetia.android.frameworkbase.utils.EasyToast;
import com.quatetia.android.frameworkbase.utils.MD5Util;
import com.quatetia.android.frameworkbase.utils.RegularUtils;
import com.quatetia.teacher.R;
import com.quatetia.teacher.account.Account;
import com.quatetia.teacher.account.AccountManager;
import com.quatetia.teacher.account.Login.LoginActivity;
import com.quatetia.teacher.app.MainActivity;
import com.quatetia.teacher.app.UrlCenter;
import com.quatetia.teacher.common.http.MyHttpRequest;
import com.quatetia.teacher.common.http.TokenInfo;
import com.quatetia.teacher.utils.FragmentUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * des:注册
 */

public class RegistFragment extends BaseFragment {
    /**
     * Created on each successful code send. It is cancelled in onDestroyView and when leaving for
     * the login or agreement screen, so ticks stop touching the button once it is no longer
     * wanted.
     */
    private MyCountDownTimer mCountDownTimer;


    //注册
    private static final int CAPTCHA_TYPE_REGISTER = 1;
    /**
     * Passed to isExists to pick the step that follows once the number is known to be free: 2
     * sends a code, 3 submits the registration.
     */
    private static final int SEND_CHECK_CODE = 2;//验证码
    private static final int SEND_REGIST_CODE = 3;//注册
    @Bind(R.id.send_yz_regist)
    TextView mSendYzRegist; //获取验证码

    @Bind(R.id.itiemPhone_regist)
    EditText mItiemPhoneRegist; //电话

    @Bind(R.id.setPassword)
    PasswordEditText mSetPassword;//密码

    @Bind(R.id.yzPassword_regist)
    IconTextArrowEditText mYzPasswordRegist;//验证码

    /**
     * Replaced by a new instance at the start of every isExists call; the later steps of that
     * chain reuse whichever instance is current.
     */
    private ProgressFragment progressFragment = new ProgressFragment();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The four view fields stay null until this bind, and onDestroyView clears them again.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_regist, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops onTick and onFinish from running against views that unbind has
        // just released.
        ButterKnife.unbind(this);
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    //手机
    private String getPhone() {
        // Each getter trims, so input made only of spaces counts as empty in the checks below.
        return mItiemPhoneRegist.getText().toString().trim();
    }

    //密码
    private String getPassWord() {
        return mSetPassword.getEditText().trim();
    }

    //验证码
    private String getYzm() {
        return mYzPasswordRegist.getEditText().trim();
    }


    @OnClick({R.id.send_yz_regist, R.id.btnRegist, R.id.tvResitAgreement, R.id.tvGotoLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_yz_regist:
                sendCheckCode();
                break;
            case R.id.btnRegist:
                regist();
                break;
            case R.id.tvResitAgreement:
                // Opening the agreement leaves this fragment in place, so the countdown is
                // cancelled and onFinish is called by hand. CountDownTimer.cancel does not call
                // onFinish itself, and this call restores the button label and makes the button
                // clickable.
                AgreementActivity.start(getActivity());
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                    mCountDownTimer.onFinish();
                }
                break;
            case R.id.tvGotoLogin:
                // The host activity is finished after login starts, so going back does not return
                // to this form.
                LoginActivity.start(getActivity());
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }
                getActivity().finish();
                break;

        }
    }

    //获取验证码
    private void sendCheckCode() {
        // Only a non-empty number that passes the simple mobile check reaches the server lookup.
        if (TextUtils.isEmpty(getPhone())) {
            FragmentUtils.showWarnDialog("手机号不能为空", getFragmentManager());
        } else if (!RegularUtils.isMobileSimple(getPhone())) {
            FragmentUtils.showWarnDialog("输入的手机号有误", getFragmentManager());
        } else {
            isExists(SEND_CHECK_CODE);
        }
    }


    //注册
    private void regist() {
        // Checks run in order and only the first failure is shown. With phone "abc", an empty
        // password and code "1234", the empty-password message appears, because all emptiness
        // checks come before the format checks.
        if (TextUtils.isEmpty(getPhone())) {
            FragmentUtils.showWarnDialog("手机号不能为空", getFragmentManager());
        } else if (TextUtils.isEmpty(getPassWord())) {
            FragmentUtils.showWarnDialog("密码不能为空", getFragmentManager());
        } else if (TextUtils.isEmpty(getYzm())) {
            FragmentUtils.showWarnDialog("请输入验证码", getFragmentManager());
        } else if (!RegularUtils.isMobileSimple(getPhone())) {
            FragmentUtils.showWarnDialog("输入的手机号有误", getFragmentManager());
        } else if (!RegularUtils.isPassword(getPassWord())) {
            FragmentUtils.showWarnDialog("密码最多为6-25个字符", getFragmentManager());
        } else {
            isExists(SEND_REGIST_CODE);
        }
    }


    //检查手机号是否已注册，未注册时再发送验证码或注册
    private void isExists(final int code) {
        // A fresh dialog for each lookup; showProgress then shows it, since a new instance is not
        // yet visible.
        progressFragment = new ProgressFragment();
        showProgress();
        MyHttpRequest request = new MyHttpRequest(getContext());
        // EXISTS is a format string into which the trimmed phone is inserted.
        String urlExists = String.format(UrlCenter.EXISTS, getPhone());
        Log.e("TAG", "urlExists: " + urlExists);
        request.get(urlExists, null, new DataRequestListener<String>(String.class) {
            @Override
            public void onStart(Context context, String requestHeaderUrl) {
                super.onStart(context, requestHeaderUrl);
            }

            // Trace: enableProgress(true) calls super with true, then calls itself with false,
            // which calls super with false. The last value the super method receives is therefore
            // always false.
            @Override
            public void enableProgress(boolean enableProgress) {
                super.enableProgress(enableProgress);
                if (enableProgress) {
                    enableProgress(false);
                }
            }

            @Override
            public void onSuccess(String str) {
                if (getActivity() == null) {   // 界面已关闭
                    return;
                }
                try {
                    JSONObject object = new JSONObject(str);
                    // optBoolean yields false when "value" is absent or cannot be read as a
                    // boolean, so such a reply is handled as an unregistered number.
                    boolean isExist = object.optBoolean("value");
                    if (!isExist) {
                        // The progress dialog is left showing here; the chain started by either
                        // branch dismisses it later.
                        switch (code) {
                            case SEND_CHECK_CODE:
                                sendMessage();
                                break;
                            case SEND_REGIST_CODE:
                                putMessage();
                                break;
                        }

                    } else {
                        EasyToast.showToast(getContext(), "该号码已被注册");
                        dismissProgress();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                dismissProgress();
            }
        });

    }


    //获取验证码
    private void sendMessage() {
        showProgress();
        MyHttpRequest request = new MyHttpRequest(getContext());
        JSONObject jobj = new JSONObject();
        // The phone and type 1, the register type, go both into the URL format and into the JSON
        // body.
        String urlCaptcha = String.format(UrlCenter.CAPTCHA, getPhone(), CAPTCHA_TYPE_REGISTER);

        try {
            jobj.put("phone", getPhone());
            jobj.put("type", CAPTCHA_TYPE_REGISTER);
            request.post(urlCaptcha, jobj, new DataRequestListener<Object>(Object.class) {
                @Override
                public void onSuccess(Object object) {
                    if (getActivity() == null) {   // 界面已关闭
                        return;
                    }
                    EasyToast.showToast(getContext(), "发送验证码成功!");
                    // Locks the code button before the countdown starts; MyCountDownTimer.onFinish
                    // makes it clickable again.
                    mSendYzRegist.setClickable(false);
                    // 60000 ms counted in 1000 ms steps gives about sixty ticks, and each tick
                    // writes the remaining whole seconds onto the button.
                    mCountDownTimer = new MyCountDownTimer(60000, 1000);
                    mCountDownTimer.start();
                    dismissProgress();

                }

                // Unlike the other listeners, this override never calls super, so the listener's
                // own progress handling never sees a value and the nested call with false just
                // returns.
                @Override
                public void enableProgress(boolean enableProgress) {
                    if (enableProgress) {
                        enableProgress(false);
                    }

                }

                @Override
                public void onStart(Context context, String requestHeaderUrl) {
                    enableProgress(false);
                    super.onStart(context, requestHeaderUrl);
                }

                @Override
                public void onFailure(Throwable t, int errorNo, String strMsg) {
                    if (getActivity() == null) {   // 界面已关闭
                        return;
                    }
                    EasyToast.showToast(getContext(), strMsg);
                    dismissProgress();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    //验证成功后，再注册
    private void putMessage() {
        MyHttpRequest request = new MyHttpRequest(getContext());
        JSONObject jobj = new JSONObject();
        // The password is sent as an MD5 hash. setLoginRequest hashes the same field again, so
        // both requests carry the same value as long as the input is unchanged.
        final String enCodePwd = MD5Util.getMd5(getPassWord());
        try {
            jobj.put("login_name", getPhone());
            jobj.put("phone", getPhone());
            jobj.put("password", enCodePwd);
            jobj.put("captcha", getYzm());
            request.post(UrlCenter.REGISTER, jobj, new DataRequestListener<Account>(Account.class) {
                @Override
                public void onStart(Context context, String requestHeaderUrl) {
                    super.onStart(context, requestHeaderUrl);

                }

                @Override
                public void onSuccess(Account bean) {
                    if (getActivity() == null) {   // 界面已关闭
                        return;
                    }
                    EasyToast.showToast(getContext(), "注册成功!");
                    // The progress dialog from isExists is still up here, and the login step
                    // dismisses it.
                    setLoginRequest(getPhone());
                }

                @Override
                public void enableProgress(boolean enableProgress) {
                    super.enableProgress(enableProgress);
                    if (enableProgress) {
                        enableProgress(false);
                    }
                }

                @Override
                public void onFailure(Throwable t, int errorNo, String strMsg) {
                    // Logged before the activity check, so failures are recorded even after the
                    // screen has closed.
                    Log.e("Login onFailure", " onFailure register： str msg " + strMsg + " errorNo == " + errorNo);
                    if (getActivity() == null) {   // 界面已关闭
                        return;
                    }

                    EasyToast.showToast(getContext(), strMsg);
                    dismissProgress();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    //注册成功后，再登录
    private void setLoginRequest(final String phone) {
        final String enCodePwd = MD5Util.getMd5(getPassWord());
        MyHttpRequest request = new MyHttpRequest(getContext());
        JSONObject jobj = new JSONObject();

        try {
            jobj.put("login_name", phone);
            jobj.put("password", enCodePwd);
            // The dialog is normally already showing from isExists, so this check avoids showing
            // the same dialog a second time.
            if (!progressFragment.isVisible()) {
                progressFragment.show(getFragmentManager());
            }
            request.post(UrlCenter.LOGIN, jobj, new DataRequestListener<TokenInfo>(TokenInfo.class) {
                @Override
                public void onStart(Context context, String requestHeaderUrl) {

                    super.onStart(context, requestHeaderUrl);
                }

                @Override
                public void onSuccess(TokenInfo tokenInfo) {
                    super.onSuccess(tokenInfo);
                    Log.e("zf", "login onSuccess");
                    // The token is stored before setAccount sends its request for the current
                    // user.
                    AccountManager.updateTokenInfo(tokenInfo);
                    setAccount();
                    if (progressFragment.isVisible()) {
                        progressFragment.dismiss();
                    }
                }

                @Override
                public void onFailure(Throwable t, int errorNo, String strMsg) {
                    super.onFailure(t, errorNo, strMsg);
                    if (getActivity() == null) {   // 界面已关闭
                        return;
                    }
                    EasyToast.showToast(getContext(), strMsg);
                    if (progressFragment.isVisible()) {
                        progressFragment.dismiss();
                    }
                }


            });


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    //当前用户
    private void setAccount() {
        IHttpRequest httpRequest = new MyHttpRequest(getActivity());
        httpRequest.get(UrlCenter.USER, null, new DataRequestListener<Account>(Account.class) {
            @Override
            public void onSuccess(Account account) {
                Log.e("zf", "Account : " + account);
                if (getActivity() == null) {   // 界面已关闭
                    return;
                }
                // The stored account keeps the MD5 of the entered password, matching what was sent
                // at registration and login.
                account.setPassWord(MD5Util.getMd5("" + getPassWord()));
                AccountManager.setCurrentAccount(account);
                EasyToast.showToast(getActivity(), "登录成功");
                // Opening the main screen and finishing the host activity end the registration
                // flow.
                MainActivity.start(getActivity());
                getActivity().finish();
            }

            @Override
            public void onStart(Context context, String requestHeaderUrl) {
                super.onStart(context, requestHeaderUrl);
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                if (getActivity() == null) {   // 界面已关闭
                    return;
                }
                EasyToast.showToast(getActivity(), strMsg);
                if (progressFragment.isVisible()) {
                    progressFragment.dismiss();
                }
            }
        });

    }

    //获取验证码的倒计时
    class MyCountDownTimer extends CountDownTimer {
        /**
         * sendMessage creates the timer with 60000 and 1000, so it runs for one minute and ticks
         * about once a second.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onFinish() {
            // The text has just been set to the retry label and is non-empty, so the button always
            // becomes clickable again.
            mSendYzRegist.setText("重新获取");
            if (!TextUtils.isEmpty(mSendYzRegist.getText())) {
                mSendYzRegist.setClickable(true);
            }
        }
        @Override
        public void onTick(long millisUntilFinished) {
            Log.i("MainActivity", "" + millisUntilFinished);
            if (mSendYzRegist != null) {
                // The null check skips ticks after unbind has cleared the field. Integer division
                // drops the fraction, so 42500 ms left shows as "42s".
                mSendYzRegist.setText(millisUntilFinished / 1000 + "s");
            }
        }
    }

    //显示进度
    private void showProgress() {
        // The isVisible guards here and in dismissProgress keep repeated calls from showing the
        // dialog twice or dismissing one that is not showing.
        if (!progressFragment.isVisible()) {
            progressFragment.show(getFragmentManager());
        }

    }
    //隐藏进度
    private void dismissProgress() {
        if (progressFragment.isVisible()) {
            progressFragment.dismiss();
        }
    }
}
