/*
 * Covers settings and screens reached from elsewhere in the app. Settings switches are written to
 * SpDao and read back by a freshly opened settings screen, while signing out clears the account
 * and starts login. Other tests check the bank-card form's field order, the folding showcase and
 * its ticked cells, the course and activity-message lists, and the web screen's asset page with
 * its JavaScript bridge. The demos are checked as well, including a generated QR code that is
 * decoded back to the typed text with ZXing.
 */
package com.quatetia.teacher;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.quatetia.teacher.account.AccountManager;
import com.quatetia.teacher.account.Login.LoginActivity;
import com.quatetia.teacher.activity.ActivityMessageActivity;
import com.quatetia.teacher.activity.ActivityMessageDetailActivity;
import com.quatetia.teacher.activity.AddBankCardActivity;
import com.quatetia.teacher.activity.HasCourseActivity;
import com.quatetia.teacher.activity.SetActivity;
import com.quatetia.teacher.activity.TeacherStyleActivity;
import com.quatetia.teacher.activity.confirmActivity;
import com.quatetia.teacher.app.SpDao;
import com.quatetia.teacher.common.web.CommonWebViewActivity;
import com.quatetia.teacher.common.web.MobileFunImpl;
import com.quatetia.teacher.demo.EditTextDemo;
import com.quatetia.teacher.demo.MultiDemoActivity;
import com.quatetia.teacher.demo.httpdemo.RequestDemoListActivity;
import com.quatetia.teacher.demo.qrcode.GeneateActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quatetia.android.frameworkbase.customviews.edittext.PasswordEditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings and signing out, and the screens the host starts */
public class SettingsAndHostStartedJobsTest extends JobTestSupport {

    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void settingsKeepTheSwitchesAndSigningOutSendsToLogin() {
        signIn();
        SetActivity settings = open(SetActivity.class);
        CompoundButton vibrate = settings.findViewById(R.id.sw_vibrate);
        assertFalse(vibrate.isChecked());
        click(vibrate);
        click(settings.findViewById(R.id.sw_sys_msg_disturb));
        assertTrue(SpDao.isVibrateSwitchEnable(settings));
        assertTrue(SpDao.isSystemMessageDisturbSwitchEnable(settings));
        assertFalse(SpDao.isSoundSwitchEnable(settings));
        // A second SetActivity reads the stored switch, which shows that the choice outlasts the
        // screen that made it.
        assertTrue(((CompoundButton) open(SetActivity.class).findViewById(R.id.sw_vibrate)).isChecked());

        tap(screen(settings), "退出登录");
        next(settings, LoginActivity.class);
        assertNull(AccountManager.getCurrentAccount());
    }

    @Test
    public void scheduledCoursesListAndTheConfirmPageOpens() {
        signIn();
        HasCourseActivity courses = open(HasCourseActivity.class);
        RecyclerView clubs = listWith(courses, 8);
        // After coming back and letting pending answers arrive, the list still holds 8 rows rather
        // than a doubled list.
        comeBack(courses);
        answered();
        assertEquals(8, clubs.getAdapter().getItemCount());
        assertTrue(row(clubs, 0).contains("杭州俱乐部"));
        assertShows(screen(open(confirmActivity.class)), "待确认");
    }

    @Test
    public void theBankCardFormChecksItsFieldsInOrder() {
        AddBankCardActivity form = open(AddBankCardActivity.class);
        // Each pass fills one more field and expects the next missing field's message: pass 0
        // fills nothing and gets 持卡人信息不能为空, pass 1 fills etCardName and gets 银行卡号不能为空, and pass 2
        // fills etBankCard and gets 开户行不能为空.
        String[][] steps = {{null, "持卡人信息不能为空"}, {"etCardName", "银行卡号不能为空"}, {"etBankCard", "开户行不能为空"}};
        int[] ids = {0, R.id.etCardName, R.id.etBankCard};
        for (int i = 0; i < steps.length; i++) {
            // An id of 0 marks the first pass, where nothing is typed.
            if (ids[i] != 0) {
                ((EditText) form.findViewById(ids[i])).setText("x");
            }
            tap(screen(form), "提交");
            assertTrue(dialogTexts(form).contains(steps[i][1]));
        }
        ((EditText) form.findViewById(R.id.etBankAccount)).setText("杭州分行");
        tap(screen(form), "提交");
        // With all three fields filled, the form submits and reports by toast rather than by
        // dialog.
        assertEquals("提交成功", lastToast());
    }

    @Test
    public void theShowcaseFoldsItsSectionsAndTicksCells() {
        TeacherStyleActivity style = open(TeacherStyleActivity.class);
        View section = style.findViewById(R.id.hide_title);
        assertEquals(View.GONE, section.getVisibility());
        click(style.findViewById(R.id.rl_title));
        assertEquals(View.VISIBLE, section.getVisibility());
        // getCreatedFromResId shows which resource the arrow was set from, which is topby once the
        // section is open.
        assertEquals(R.mipmap.topby, shadowOf(((ImageView) style.findViewById(R.id.iv_title)).getDrawable()).getCreatedFromResId());
        GridView grid = style.findViewById(R.id.gv_style);
        grid.performItemClick(null, 1, 0);
        // The item click changes the adapter's state, and rebinding redraws cell 1 so its tick
        // shows the selected icon.
        frame();
        ((android.widget.BaseAdapter) grid.getAdapter()).notifyDataSetChanged();
        frame();
        ImageView tick = (ImageView) grid.getChildAt(1).findViewById(R.id.iv_teacher_select);
        assertEquals(R.mipmap.selected, shadowOf(tick.getDrawable()).getCreatedFromResId());
        click(style.findViewById(R.id.rl_title));
        assertEquals(View.GONE, section.getVisibility());
    }

    @Test
    public void activityMessagesLoadTheirLists() {
        signIn();
        ActivityMessageActivity messages = open(ActivityMessageActivity.class);
        tapRow(listWith(messages, 5), 0);
        listWith(next(messages, ActivityMessageDetailActivity.class), 6);
    }

    @Test
    public void theWebPageOpensTheAssetPageWithTheBridge() {
        CommonWebViewActivity web = open(CommonWebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class));
        // The screen holds the smtt WebView, and its getView() gives the platform WebView beneath,
        // whose shadow keeps the interface added as WebAppJS.
        com.tencent.smtt.sdk.WebView view = (com.tencent.smtt.sdk.WebView) web.findViewById(R.id.webView);
        assertEquals("file:///android_asset/www/test_web_mobile_pic_picker.html", view.getUrl());
        MobileFunImpl bridge = (MobileFunImpl) shadowOf((android.webkit.WebView) view.getView()).getJavascriptInterface("WebAppJS");
        // start() launches a second web screen for another asset page, which is checked by the URL
        // it loaded.
        CommonWebViewActivity.start(web, "file:///android_asset/www/notice.html");
        CommonWebViewActivity page = next(web, CommonWebViewActivity.class);
        assertEquals("file:///android_asset/www/notice.html", ((com.tencent.smtt.sdk.WebView) page.findViewById(R.id.webView)).getUrl());
        // Calling back() on the bridge, as page script would, finishes the first screen, which
        // owns the bridge.
        bridge.back();
        assertTrue(web.isFinishing());
    }

    @Test
    public void theDemosMakeAQrCodeAddPagesShowAndLoadTheList() throws Exception {
        GeneateActivity qr = open(GeneateActivity.class);
        tap(screen(qr), "生成二维码");
        assertEquals("您的输入为空!", lastToast());
        ((EditText) qr.findViewById(R.id.edit_content)).setText("教师端");
        tap(screen(qr), "生成带图标的二维码");
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.image_content)).getDrawable()).getBitmap();
        // The drawn bitmap is copied to ARGB ints so that ZXing can binarize it, and decoding to
        // the typed text shows that the added icon leaves the code readable.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        BinaryBitmap scanned = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)));
        assertEquals("教师端", new QRCodeReader().decode(scanned).getText());

        MultiDemoActivity multi = open(MultiDemoActivity.class);
        tap(screen(multi), "添加Fragment");
        tap(screen(multi), "添加View");
        // Each button adds one page, which gives a count of 2.
        assertEquals(2, ((ViewPager) multi.findViewById(R.id.mvp_demo)).getAdapter().getCount());

        ArrayList<View> fields = new ArrayList<>();
        // addFocusables collects the screen's focusable views, and the asserts expect index 0 to
        // be the hinted field and index 1 the password field.
        screen(open(EditTextDemo.class)).addFocusables(fields, View.FOCUS_DOWN);
        assertEquals("输入框", ((EditText) fields.get(0)).getHint().toString());
        assertTrue(fields.get(1) instanceof PasswordEditText);

        RequestDemoListActivity demo = open(RequestDemoListActivity.class);
        RecyclerView rows = listWith(demo, 10);
        assertTrue(row(rows, 0).contains("示例条目1"));
        // Coming back loads another page, so 10 rows grow to 14 and index 10 holds item 11.
        comeBack(demo);
        rows = listWith(demo, 14);
        assertTrue(row(rows, 10).contains("示例条目11"));
    }
}
