/*
 * Runs the app from its launcher entry and through the account screens. The splash is opened with
 * the package's launch intent, and then the main looper is advanced 1.5 seconds. The first start
 * leads to the guide and then login, later starts go straight to login, and a splash left early
 * starts nothing. Login, registration with an SMS code, the agreement page, and screens left while
 * server answers are held are checked by the account state, toasts and dialog texts they leave.
 */
package com.quatetia.teacher;

import android.content.Intent;
import android.os.Looper;

import android.view.View;
import android.widget.EditText;

import com.quatetia.teacher.account.AccountManager;
import com.quatetia.teacher.account.Login.LoginActivity;
import com.quatetia.teacher.account.regist.AgreementActivity;
import com.quatetia.teacher.account.regist.RegistActivity;
import com.quatetia.teacher.app.MainActivity;
import com.quatetia.teacher.app.MyGuideActivity;
import com.quatetia.teacher.app.MySplashActivity;
import com.quatetia.teacher.app.SpDao;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start, log in, register, agreement */
public class StartAndAccountTest extends JobTestSupport {

    private static MySplashActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MySplashActivity splash = open(MySplashActivity.class, launcher);
        // Advancing the main looper's clock 1500 ms runs any work posted with a delay up to that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return splash;
    }

    @Test
    public void firstStartShowsTheGuideThenLoginAndLaterStartsGoToLogin() {
        MySplashActivity splash = launch();
        MyGuideActivity guide = next(splash, MyGuideActivity.class);
        // The first-start flag is already cleared once the guide is showing, so the next launch
        // skips the guide.
        assertFalse(SpDao.isFirstTimeStartApp(splash));
        tap(guide.findViewById(android.R.id.content), "立即体验");
        next(guide, LoginActivity.class);

        next(launch(), LoginActivity.class);

        // This splash is opened directly and left before the clock advances, so afterwards no
        // start may be queued.
        MySplashActivity left = open(MySplashActivity.class);
        leave(left);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(shadowOf(left).getNextStartedActivity());
    }

    private static LoginActivity typeLogin(String phone, String password) {
        // The signed-in account is cleared first, so each call begins signed out.
        AccountManager.clear();
        LoginActivity login = open(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        tap(login.findViewById(R.id.btn_login), "登录");
        return login;
    }

    @Test
    public void logInStoresTheTokenAndAccountAndOpensTheMainScreen() {
        LoginActivity login = typeLogin(PHONE, PASSWORD);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        next(login, MainActivity.class);
        assertEquals(PHONE, AccountManager.getCurrentAccount().getLoginName());
        // The account keeps this fixed 32-character hex value as its password, and the Account
        // preferences hold no password key.
        assertEquals("e14fcd72fc01736928c70c08a0328de5", AccountManager.getCurrentAccount().getPassWord());
        assertFalse(login.getSharedPreferences("Account", 0).contains("password"));
        assertEquals(PHONE, SpDao.getLastLoginName(login));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        LoginActivity login = typeLogin(PHONE, "wrong-password");
        waitFor(() -> "账号或密码错误".equals(lastToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyRequest() {
        LoginActivity login = typeLogin("", PASSWORD);
        // Empty fields are reported in dialogs, with the phone checked before the password.
        assertTrue(dialogTexts(login).contains("手机号不能为空"));
        login = typeLogin(PHONE, "");
        assertTrue(dialogTexts(login).contains("密码不能为空"));
    }

    private static View form(RegistActivity regist) {
        return regist.findViewById(android.R.id.content);
    }

    private static void type(RegistActivity regist, int id, String text) {
        ((EditText) regist.findViewById(id)).setText(text);
    }

    @Test
    public void registerWithTheSmsCodeThenSignIn() {
        LoginActivity login = open(LoginActivity.class);
        tap(login.findViewById(R.id.tv_goto_regist), "还没有账号？去注册");
        RegistActivity regist = next(login, RegistActivity.class);
        // The phone is the prefix plus four digits from the clock, so a remainder of 512 gives
        // 0512 and the number 13700000512, which makes a repeat registration unlikely.
        String phone = "1370000" + String.format("%04d", (int) (System.nanoTime() % 10000));
        type(regist, R.id.itiemPhone_regist, phone);
        tap(form(regist), "获取验证码");
        waitFor(() -> "发送验证码成功!".equals(lastToast()));
        // The countdown may already read 59s, so replacing that with 60s lets either value pass.
        assertEquals("60s", text(regist, R.id.send_yz_regist).replace("59s", "60s"));
        tap(form(regist), "《用户协议》");
        next(regist, AgreementActivity.class);
        comeBack(regist);
        assertEquals("重新获取", text(regist, R.id.send_yz_regist));
        assertTrue(regist.findViewById(R.id.send_yz_regist).isClickable());
        // sentCode(phone, 1) supplies the code that SERVER holds for this number.
        type(regist, R.id.yzPassword_regist, SERVER.sentCode(phone, 1));
        type(regist, R.id.setPassword, "abc12345");
        tap(form(regist), "注册");
        waitFor(() -> shadowOf(regist).peekNextStartedActivity() != null);
        next(regist, MainActivity.class);
        assertEquals(phone, AccountManager.getCurrentAccount().getPhone());
    }

    @Test
    public void aRegisteredNumberOrAWrongCodeIsRefused() {
        RegistActivity regist = open(RegistActivity.class);
        type(regist, R.id.itiemPhone_regist, PHONE);
        tap(form(regist), "获取验证码");
        // PHONE is already registered, so the code request is refused with a toast.
        waitFor(() -> "该号码已被注册".equals(lastToast()));

        String phone = "1360000" + String.format("%04d", (int) (System.nanoTime() % 10000));
        type(regist, R.id.itiemPhone_regist, phone);
        // A fresh number with a made-up code passes the form checks and is refused by the server's
        // wrong-code toast.
        type(regist, R.id.yzPassword_regist, "000000x");
        type(regist, R.id.setPassword, "abc12345");
        tap(form(regist), "注册");
        waitFor(() -> "验证码错误".equals(lastToast()));

        type(regist, R.id.setPassword, "abc");
        tap(form(regist), "注册");
        // abc has 3 characters, below the 6 to 25 range, and is refused in a dialog rather than a
        // toast.
        assertTrue(dialogTexts(regist).contains("密码最多为6-25个字符"));
    }

    @Test
    public void theAgreementLinkShowsTheAgreement() {
        RegistActivity regist = open(RegistActivity.class);
        tap(form(regist), "《用户协议》");
        AgreementActivity agreement = next(regist, AgreementActivity.class);
        waitFor(() -> text(agreement, R.id.tv_agreement_us).contains("注册即表示您同意遵守本协议"));
    }

    @Test
    public void leavingBeforeTheAnswersComeEndsQuietly() {
        // Answers for /sysParam/get-info are held while the agreement screen opens and is left,
        // and they are released only afterwards, so they reach a screen that is gone.
        SERVER.hold("/sysParam/get-info");
        leave(open(AgreementActivity.class));
        SERVER.release();
        answered();

        AccountManager.clear();
        RegistActivity regist = open(RegistActivity.class);
        String phone = "1350000" + String.format("%04d", (int) (System.nanoTime() % 10000));
        type(regist, R.id.itiemPhone_regist, phone);
        tap(form(regist), "获取验证码");
        waitFor(() -> "发送验证码成功!".equals(lastToast()));
        type(regist, R.id.yzPassword_regist, SERVER.sentCode(phone, 1));
        type(regist, R.id.setPassword, "abc12345");
        SERVER.hold("/teacher/info");
        tap(form(regist), "注册");
        // The registration answer arrives and stores a token while /teacher/info stays held, and
        // the screen is left before that held answer is released.
        waitFor(() -> AccountManager.getTokenInfo().getAccessToken() != null);
        leave(regist);
        SERVER.release();
        answered();
    }
}
