/*
 * Exercises the My tab and the screens behind it. Each profile row starts its screen, personal
 * data shows the account or sends a signed-out visitor to log in, course categories are ticked and
 * carried back to the certification form, and the class-time screen saves a time and place.
 * Certification photos come from a PNG written into the public pictures folder for the album, or
 * from a registered camera activity whose output file the test writes before it delivers the
 * result. Started screens are opened separately with the intent the first screen issued, and their
 * results are passed back by hand through Robolectric shadows.
 */
package com.quatetia.teacher;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;

import com.quatetia.teacher.account.AccountManager;
import com.quatetia.teacher.account.Login.LoginActivity;
import com.quatetia.teacher.activity.AuthActivity;
import com.quatetia.teacher.activity.ClassHistoryActivity;
import com.quatetia.teacher.activity.ClassificationActivity;
import com.quatetia.teacher.activity.MessageListActivity;
import com.quatetia.teacher.activity.MyIncomeActivity;
import com.quatetia.teacher.activity.PersonalDataActivity;
import com.quatetia.teacher.activity.SelectClassActivity;
import com.quatetia.teacher.activity.SetActivity;
import com.quatetia.teacher.activity.classTimeActivity;
import com.quatetia.teacher.app.MainActivity;
import com.quatetia.teacher.app.UrlCenter;
import com.quatetia.android.framework.picture.clipimage.ClipImageActivity;
import com.quatetia.android.framework.picture.picker.release.SelectAlbumActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My tab, personal data, certification with uploads, course categories, class times */
public class ProfileJobsTest extends JobTestSupport {
    /**
     * The second test account is used where the checks need the certified teacher with a filled
     * profile; plain signIn() is used for the uncertified cases.
     */
    private static final String OTHER_PHONE = "13800000002";

    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static MainActivity mineTab() {
        MainActivity main = open(MainActivity.class);
        tap(screen(main), "我的");
        return main;
    }

    /**
     * getNextStartedActivity removes the start from the shadow's queue, so consecutive calls see
     * consecutive starts.
     */
    private static String started(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void myTabShowsTheProfileAndEachRowOpensItsScreen() {
        signIn(OTHER_PHONE, PASSWORD);
        MainActivity main = mineTab();
        waitFor(() -> text(main, R.id.tv_mine_name).equals("李明"));
        assertShows(main.findViewById(R.id.miv_auth), "认证通过");
        click(main.findViewById(R.id.iv_head_back));
        assertEquals(PersonalDataActivity.class.getName(), started(main));
        // Each pair holds a row label and the activity it should start, and each tap is checked
        // against the start it caused before the next row is tried.
        String[][] rows = {{"教师认证", AuthActivity.class.getName()}, {"消息中心", MessageListActivity.class.getName()},
                {"我的收入", MyIncomeActivity.class.getName()}, {"上课历史", ClassHistoryActivity.class.getName()},
                {"设置", SetActivity.class.getName()}};
        for (String[] row : rows) {
            tap(screen(main), row[0]);
            assertEquals(row[1], started(main));
        }

        // Requests to /teacher/info are held while a second main screen is opened and left and the
        // first is tapped and left, then released, so their answers reach screens that are gone.
        SERVER.hold("/teacher/info");
        leave(mineTab());
        tap(screen(main), "上课时间");
        leave(main);
        SERVER.release();
        answered();
    }

    @Test
    public void personalDataShowsTheAccountAndSendsVisitorsToLogIn() {
        signIn(OTHER_PHONE, PASSWORD);
        PersonalDataActivity data = open(PersonalDataActivity.class);
        assertShows(data.findViewById(R.id.piv_name), "李明");
        assertShows(data.findViewById(R.id.piv_phone), OTHER_PHONE);
        assertShows(data.findViewById(R.id.piv_gender), "女");
        waitFor(() -> text(data, R.id.tv_mine_category).equals("钢琴-音乐"));

        AccountManager.clear();
        PersonalDataActivity visitor = open(PersonalDataActivity.class);
        assertEquals(LoginActivity.class.getName(), started(visitor));
        assertTrue(visitor.isFinishing());
    }

    /** a picture in the device's picture folder, for the album */
    private static File picture(File file) throws IOException {
        // The pictures folder may not exist yet in the test file system, so mkdirs creates it
        // first.
        file.getParentFile().mkdirs();
        // This writes a blank 640×480 RGB image as PNG, and its 640-pixel width is later compared
        // with the uploaded copy's 160.
        ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** answers the screen that `from` started for a result, as the host does */
    private static void answer(Activity from, Activity started) {
        // Taking the request consumes the start that `from` made, and the started screen's result
        // code and intent are then delivered to `from` as its result.
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).receiveResult(request.intent, shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
    }

    private static void pickFromAlbum(AuthActivity auth, int imageId) {
        click(auth.findViewById(imageId));
        tap(dialog(auth).getView(), "从照片库选择");
        // peek leaves the request queued, so answer() can still consume it after the album has set
        // its result.
        Intent albumIntent = shadowOf(auth).peekNextStartedActivityForResult().intent;
        SelectAlbumActivity album = open(SelectAlbumActivity.class, albumIntent);
        // The album's list has no id to look up, so it is reached as the first child of the
        // content frame.
        ListView pictures = (ListView) ((android.view.ViewGroup) album.findViewById(android.R.id.content)).getChildAt(0);
        // Clicking position 0 picks the first picture in the folder.
        pictures.performItemClick(null, 0, 0);
        answer(auth, album);
    }

    private static void chooseCategory(AuthActivity auth) {
        tap(screen(auth), "课程分类");
        SelectClassActivity select = next(auth, SelectClassActivity.class);
        // The first level shows 3 categories, and the first category shows 3 courses.
        RecyclerView tree = listWith(select, 3);
        tapRow(tree, 0);
        ClassificationActivity music = next(select, ClassificationActivity.class);
        RecyclerView children = listWith(music, 3);
        tapRow(children, 0);
        // The tick icon is set at bind time, so the adapter is rebound before the test checks it.
        rebind(children);
        assertEquals(View.VISIBLE, children.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_edu_select).getVisibility());
        tap(screen(music), "保存");
        waitFor(() -> text(select, R.id.tv_select_course).equals("钢琴"));
        tap(screen(select), "提交");
        // Submitting asks for confirmation in a dialog, and the second tap confirms so that the
        // choice returns to the certification screen.
        tap(dialog(select).getView(), "确定提交");
    }

    private static void rebind(RecyclerView list) {
        list.getAdapter().notifyDataSetChanged();
        frame();
    }

    /** the category's screen, where the user ticks its course at the row and saves */
    private static void tick(SelectClassActivity select, int category, int course) {
        tapRow(list(screen(select)), category);
        ClassificationActivity classification = next(select, ClassificationActivity.class);
        // The first category lists 3 courses and the others list 2, so the row count the test
        // waits for depends on the category index.
        tapRow(listWith(classification, category == 0 ? 3 : 2), course);
        tap(screen(classification), "保存");
        frame();
    }

    @Test
    public void chosenCoursesStayWithTheirCategoryWhenOpenedAgain() {
        signIn();
        AuthActivity auth = open(AuthActivity.class);
        tap(screen(auth), "课程分类");
        SelectClassActivity select = next(auth, SelectClassActivity.class);
        RecyclerView tree = listWith(select, 3);
        tick(select, 0, 0);
        tick(select, 1, 1);
        // Rebinding redraws the category rows so each shows the courses saved under it: 钢琴 under
        // row 0, 书法 under row 1, and nothing from row 1 under row 2.
        rebind(tree);
        assertTrue(row(tree, 0).contains("钢琴"));
        assertTrue(row(tree, 1).contains("书法"));
        assertFalse(row(tree, 2).contains("书法"));
        // Ticking course 1 in the first category adds to the earlier choice rather than replacing
        // it, which gives the joined text with the 、 separator.
        tick(select, 0, 1);
        assertTrue(row(tree, 0).contains("钢琴、 小提琴"));

        // Back is sent straight to onKeyDown, which opens a dialog asking whether to submit now,
        // and the two taps that follow confirm.
        select.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        frame();
        tap(dialog(select).getView(), "马上提交");
        tap(dialog(select).getView(), "确定提交");
        waitFor(() -> text(auth, R.id.tv_class_selection).equals("已选择"));
    }

    @Test
    public void courseCategoriesComeBackToTheCertification() {
        signIn();
        AuthActivity auth = open(AuthActivity.class);
        chooseCategory(auth);
        waitFor(() -> text(auth, R.id.tv_class_selection).equals("已选择"));
    }

    @Test
    public void certificationUploadsThePhotosChecksTheFormAndSubmits() throws IOException {
        signIn();
        AuthActivity auth = open(AuthActivity.class);
        tap(screen(auth), "提交认证");
        // An empty form stops at its first missing item, the head photo.
        assertEquals("头像不能为空", lastToast());

        File albumDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        picture(new File(albumDir, "me.png"));
        pickFromAlbum(auth, R.id.ic_auth_photo);
        ClipImageActivity clip = open(ClipImageActivity.class, shadowOf(auth).peekNextStartedActivityForResult().intent);
        tap(screen(clip), "确定");
        // Resetting toasts first makes lastToast report only the upload's own message.
        ShadowToast.reset();
        answer(auth, clip);
        waitFor(() -> "修改成功".equals(lastToast()));
        waitFor(() -> AccountManager.getCurrentAccount().getPortrait() != null);
        // After the upload, the stored portrait is a URL under UrlCenter.OUTER_LINK.
        assertTrue(AccountManager.getCurrentAccount().getPortrait().startsWith(UrlCenter.OUTER_LINK));
        tap(screen(auth), "提交认证");
        assertEquals("尚未选择课程分类", lastToast());

        // MediaScannerStandIn is registered under the media authority, and its call() answers with
        // a file Uri for the path passed as arg.
        Robolectric.setupContentProvider(MediaScannerStandIn.class, "media");
        // A camera activity with a filter for ACTION_IMAGE_CAPTURE in the default category is
        // registered so that the screen's implicit capture intent resolves to it.
        ComponentName cameraApp = new ComponentName("com.android.camera", "com.android.camera.Camera");
        shadowOf(auth.getPackageManager()).addActivityIfNotPresent(cameraApp);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(auth.getPackageManager()).addIntentFilterForActivity(cameraApp, capture);
        click(auth.findViewById(R.id.id_card));
        tap(dialog(auth).getView(), "拍照");
        ShadowActivity.IntentForResult camera = shadowOf(auth).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The screen names its output file in EXTRA_OUTPUT, and the test writes a 640-wide picture
        // there as a camera would.
        File photo = picture(new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        ShadowToast.reset();
        // The result carries no data intent because the photo is read from the output file.
        shadowOf(auth).receiveResult(camera.intent, Activity.RESULT_OK, null);
        waitFor(() -> "修改成功".equals(lastToast()));
        // The 640-pixel picture is rewritten 160 pixels wide, a quarter of its width.
        assertEquals("the photo is made smaller before it goes up", 160, ImageIO.read(photo).getWidth());

        ShadowToast.reset();
        pickFromAlbum(auth, R.id.id_teacher_card);
        waitFor(() -> "修改成功".equals(lastToast()));

        chooseCategory(auth);
        ((EditText) auth.findViewById(R.id.et_auth_name)).setText("王芳");
        ((RadioButton) auth.findViewById(R.id.rb_womman)).setChecked(true);
        tap(screen(auth), "生日");
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 is May and is shown as 5月.
        date.updateDate(1990, 4, 20);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("1990年5月20日", text(auth, R.id.tv_birthday));
        tap(screen(auth), "城市");
        ListView places = (ListView) dialog(auth).getView();
        places.performItemClick(null, 0, 0);
        // The city dialog drills down through three levels in the same list, where items 0, 0 and
        // 1 give the province, city and district that are joined in the field.
        places.performItemClick(null, 0, 0);
        places.performItemClick(null, 1, 1);
        assertEquals("北京市北京市西城区", text(auth, R.id.tv_city));
        ((EditText) auth.findViewById(R.id.et_auth_schools)).setText("北京第二中学");
        tap(screen(auth), "提交认证");
        // Every other field is filled by now, so the refusal comes from the empty introduction.
        assertEquals("请输入教师简介", lastToast());
        ((EditText) auth.findViewById(R.id.rt_teacher_introduce)).setText("八年书法教学");
        tap(screen(auth), "提交认证");
        waitFor(() -> "上传成功，等待审核".equals(lastToast()));
        assertTrue(auth.isFinishing());

        AuthActivity again = open(AuthActivity.class);
        // When reopened after submitting, the form shows the pending state and locks the name
        // field.
        waitFor(() -> text(again, R.id.tv_auth_state).equals("待审核"));
        assertEquals("王芳", text(again, R.id.et_auth_name));
        assertFalse(again.findViewById(R.id.et_auth_name).isEnabled());
    }

    @Test
    public void classTimesAreChosenSavedAndThenListed() {
        signIn(OTHER_PHONE, PASSWORD);
        MainActivity main = mineTab();
        tap(screen(main), "上课时间");
        // The class-time screen is started only after an asynchronous step, so the test waits for
        // the start before taking it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        classTimeActivity times = next(main, classTimeActivity.class);
        RecyclerView stores = listWith(times, 5);
        assertTrue(row(stores, 1).contains("人民路店"));
        tap(screen(times), "保存");
        assertEquals("请选择上课时间", lastToast());
        GridView grid = times.findViewById(R.id.gv_time);
        // Cell 1 of the time grid is chosen, and the adapter is rebound so the choice shows; the
        // final dialog reads it back as 周一下午.
        grid.performItemClick(null, 1, 0);
        frame();
        ((android.widget.BaseAdapter) grid.getAdapter()).notifyDataSetChanged();
        frame();
        tap(screen(times), "保存");
        assertEquals("请选择上课地点", lastToast());
        // Store row 1, checked above as 人民路店, becomes the place.
        tapRow(stores, 1);
        rebind(stores);
        tap(screen(times), "保存");
        assertTrue(dialogTexts(times).contains("保存后无法修改，是否继续?"));
        tap(dialog(times).getView(), "确定");
        waitFor(() -> "成功".equals(lastToast()));

        // Once saved, the same row shows the saved time and place in a dialog.
        tap(screen(main), "上课时间");
        waitFor(() -> dialogTexts(main).contains("上课时间：周一下午\n上课地点：人民路店"));
    }

    @Test
    public void anUncertifiedTeacherIsAskedToGetCertifiedFirst() {
        // The default account is not certified, and the certification refusal comes before the
        // missing-time check that would otherwise answer an empty form.
        signIn();
        classTimeActivity times = open(classTimeActivity.class);
        answered();
        list(screen(times)).scrollBy(0, 100000);
        frame();
        tap(screen(times), "保存");
        assertEquals("请先通过教师认证", lastToast());
    }
}
