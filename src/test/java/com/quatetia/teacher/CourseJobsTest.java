/*
 * Robolectric job tests that sign the seeded teacher in, then drive the course screens as a user
 * does: the main screen's tabs and back key, the course lists and their paging, a course's
 * lessons, attendance and students, calling a student, and the class history. Each test opens
 * screens through JobTestSupport and waits for the server's answers with listWith or waitFor. It
 * follows every screen a tap starts with next, which takes the started intent, checks its class
 * and opens it.
 */
package com.quatetia.teacher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;

import com.quatetia.teacher.activity.BuilderDetailActivity;
import com.quatetia.teacher.activity.ClassHistoryActivity;
import com.quatetia.teacher.activity.ClassHistoryDetailActivity;
import com.quatetia.teacher.activity.ClassSituationActivity;
import com.quatetia.teacher.activity.DetailCourseActivity;
import com.quatetia.teacher.activity.StudentNumActivity;
import com.quatetia.teacher.app.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Main screen, course tab, course details, attendance, students and calls, class history */
public class CourseJobsTest extends JobTestSupport {

    @Before
    public void signInFirst() {
        signIn();
    }

    private static View screen(android.app.Activity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void theMainScreenHasTheTwoTabsAndBackOnceWarns() {
        MainActivity main = open(MainActivity.class);
        assertShows(screen(main), "课程");
        assertShows(screen(main), "我的");
        assertShows(screen(main), "进行中");
        tap(screen(main), "我的");
        waitFor(() -> texts(screen(main)).contains("上课历史"));
        // texts skips views that are not visible, so the missing 进行中 shows that tapping 我的 hid the
        // course tab.
        assertTrue(!texts(screen(main)).contains("进行中"));
        // One back press is dispatched straight to the activity, and the test expects it to answer
        // with the warning toast.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("在按一次退出程序", lastToast());
    }

    @Test
    public void theClassNoticeScrollsOnTheCourseTab() {
        MainActivity main = open(MainActivity.class);
        waitFor(() -> text(main, R.id.tv_classinfo_notify).startsWith("12月20日起周六课程调整"));
        // Being selected is what lets a single-line marquee text scroll while it lacks focus.
        assertTrue(main.findViewById(R.id.tv_classinfo_notify).isSelected());

        // The notify request of a second main screen is held while that screen is left and
        // destroyed, so its answer arrives after the screen is gone. answered() then waits until
        // that late answer has been handled.
        SERVER.hold("/teacher/course/notify");
        leave(open(MainActivity.class));
        SERVER.release();
        answered();
    }

    @Test
    public void theCourseTabsListMyCoursesAndPageOnScroll() {
        MainActivity main = open(MainActivity.class);
        RecyclerView inProgress = listWith(main, 8);
        assertTrue(row(inProgress, 0).contains("钢琴基础班"));
        assertTrue(row(inProgress, 0).contains("课程进度2/12"));
        // Counts the course requests served so far, so the paging check is relative: 8 rows at
        // first, then one scroll to the end asks once more (asked + 1) and the list grows to 10.
        int asked = SERVER.served("/api/teacher/course");
        inProgress.scrollBy(0, 100000);
        listWith(main, 10);
        assertEquals(asked + 1, SERVER.served("/api/teacher/course"));
        // Scrolling back up and down to the end again must not ask again, since the last page, 10
        // rows, is already in.
        inProgress.scrollBy(0, -300);
        inProgress.scrollBy(0, 100000);
        listWith(main, 10);
        assertEquals("no page is asked for past the last", asked + 1, SERVER.served("/api/teacher/course"));

        tap(screen(main), "未开课");
        RecyclerView notStarted = listWith(main, 3);
        assertTrue(row(notStarted, 0).contains("人数6/12"));
        // tapRow scrolls the row into view before clicking it. The started intent carries that
        // course's id, 11 for the first not-started row.
        tapRow(notStarted, 0);
        Intent builder = shadowOf(main).getNextStartedActivity();
        assertEquals(BuilderDetailActivity.class.getName(), builder.getComponent().getClassName());
        assertEquals(11, builder.getIntExtra("id", -1));
    }

    @Test
    public void aCourseInProgressShowsItsLessonsAttendanceAndStudents() {
        DetailCourseActivity detail = open(DetailCourseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailCourseActivity.class).putExtra("id", 1));
        // Row 0 shows the course name and head count, and lessons follow from row 1. Tapping row 2
        // opens that lesson's attendance.
        RecyclerView lessons = listWith(detail, 4);
        assertTrue(row(lessons, 0).contains("钢琴基础班"));
        assertTrue(row(lessons, 0).contains("12人"));
        assertTrue(row(lessons, 1).contains("第1课时"));

        tapRow(lessons, 2);
        ClassSituationActivity situation = next(detail, ClassSituationActivity.class);
        RecyclerView checkins = listWith(situation, 2);
        assertTrue(row(checkins, 0).contains("学员1"));

        // The student count entry is found by its text inside the lesson list and opens the
        // student list, whose first row is marked 试听.
        tap(lessons, "学员人数");
        StudentNumActivity students = next(detail, StudentNumActivity.class);
        RecyclerView rows = listWith(students, 3);
        assertTrue(row(rows, 0).contains("学员1（试听）"));
        assertTrue(row(rows, 1).contains("学员2"));
    }

    @Test
    public void callingAStudentAsksThenDialsOrSaysTheSimIsMissing() {
        StudentNumActivity students = open(StudentNumActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StudentNumActivity.class).putExtra("id", 1));
        RecyclerView rows = listWith(students, 3);
        // Scrolls row 1 into view so that its view holder exists for
        // findViewHolderForAdapterPosition below.
        row(rows, 1);
        tap(rows.findViewHolderForAdapterPosition(1).itemView, "拨号");
        // With no dialer registered and no subscriber id set, confirming the call shows the SIM
        // toast and starts no activity.
        tap(dialog(students).getView(), "立即拨号");
        assertEquals("请确认sim卡是否插入或者sim卡暂时不可用！", lastToast());
        assertNull(shadowOf(students).getNextStartedActivity());

        // Registers an activity that takes ACTION_CALL for tel: URIs in the default category, and
        // sets a subscriber id, so that the second try has both a handler and a subscriber.
        ComponentName dialer = new ComponentName("com.android.phone", "com.android.phone.OutgoingCallBroadcaster");
        IntentFilter calls = new IntentFilter(Intent.ACTION_CALL);
        calls.addDataScheme("tel");
        calls.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(students.getPackageManager()).addActivityIfNotPresent(dialer);
        shadowOf(students.getPackageManager()).addIntentFilterForActivity(dialer, calls);
        TelephonyManager telephony = (TelephonyManager) students.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSubscriberId("460001234567890");
        tap(rows.findViewHolderForAdapterPosition(1).itemView, "拨号");
        tap(dialog(students).getView(), "立即拨号");
        Intent call = shadowOf(students).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000011", call.getDataString());
    }

    @Test
    public void aCourseNotYetStartedShowsItsStudentsAndAnotherTeachersIsRefused() {
        BuilderDetailActivity builder = open(BuilderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BuilderDetailActivity.class).putExtra("id", 11));
        RecyclerView rows = listWith(builder, 4);
        assertTrue(row(rows, 0).contains("围棋启蒙"));
        assertTrue(row(rows, 1).contains("学员1"));

        // Opening id 99 is expected to end in this toast rather than in detail rows.
        open(BuilderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BuilderDetailActivity.class).putExtra("id", 99));
        waitFor(() -> "没有这门课程".equals(lastToast()));
    }

    @Test
    public void classHistoryListsFinishedCoursesAndOpensTheirDetail() {
        MainActivity main = open(MainActivity.class);
        tap(screen(main), "我的");
        tap(screen(main), "上课历史");
        ClassHistoryActivity history = next(main, ClassHistoryActivity.class);
        RecyclerView finished = listWith(history, 3);
        // The finished course shows full progress, 12 of 12. Its detail lists the course in row 0
        // and ended lessons from row 1.
        assertTrue(row(finished, 0).contains("课程进度12/12"));
        tapRow(finished, 0);
        ClassHistoryDetailActivity detail = next(history, ClassHistoryDetailActivity.class);
        RecyclerView lessons = listWith(detail, 4);
        assertTrue(row(lessons, 0).contains("数学思维"));
        assertTrue(row(lessons, 1).contains("已结束"));
    }
}
