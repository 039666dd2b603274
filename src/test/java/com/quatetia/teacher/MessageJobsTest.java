/*
 * Drives the message screens as a signed-in teacher. One test walks from the message centre's
 * summary into the system notification list, scrolls so that a second page arrives, and opens the
 * last notification's detail. The other sends the push broadcast and checks that the My tab's red
 * dot and the account's message flag both turn on. Both must clear once the message centre is
 * opened, and leaving the main screen must leave no local receiver behind.
 */
package com.quatetia.teacher;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quatetia.teacher.account.AccountManager;
import com.quatetia.teacher.activity.MessageListActivity;
import com.quatetia.teacher.activity.NotificationDetailActivity;
import com.quatetia.teacher.activity.SystemNotificationActivity;
import com.quatetia.teacher.app.MainActivity;
import com.quatetia.teacher.jpush.MyReceiver;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Messages, and the push that lights the red dot */
public class MessageJobsTest extends JobTestSupport {

    @Before
    public void signInFirst() {
        signIn();
    }

    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void theMessageCentreListsNotificationsPageByPageAndOpensOne() {
        MessageListActivity messages = open(MessageListActivity.class);
        // The summary fills in asynchronously, so the test waits for the system title before it
        // checks the activity subtitle.
        waitFor(() -> text(messages, R.id.tv_system_title).equals("系统通知12"));
        assertEquals("活动通知3", text(messages, R.id.tv_activity_subtitle));
        tap(screen(messages), "系统通知");
        SystemNotificationActivity system = next(messages, SystemNotificationActivity.class);
        RecyclerView list = listWith(system, 10);
        assertTrue(row(list, 0).contains("系统通知1的内容"));
        // Scrolling far past the end makes the list ask for its next page, and it grows from 10
        // rows to 12, so index 11 is the twelfth notification.
        list.scrollBy(0, 100000);
        list = listWith(system, 12);
        tapRow(list, 11);
        NotificationDetailActivity detail = next(system, NotificationDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_message_title).equals("系统通知12"));
        assertEquals("系统通知12的内容", text(detail, R.id.tv_message_content).trim());
    }

    @Test
    public void aPushLightsTheRedDotUntilTheMessagesAreOpened() {
        MainActivity main = open(MainActivity.class);
        tap(screen(main), "我的");
        View redPoint = main.findViewById(R.id.redPoint);
        assertFalse(redPoint.getVisibility() == View.VISIBLE);
        // The extra carries the push payload as JSON, and type 1 is the kind the assertions below
        // expect to light the dot.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(MyReceiver.ACTION_MESSAGE_RECEIVED)
                .putExtra(MyReceiver.EXTRA_EXTRA, "{\"type\":1}"));
        waitFor(() -> redPoint.getVisibility() == View.VISIBLE);
        assertTrue(AccountManager.getCurrentAccount().getIsSelectMessage());

        tap(screen(main), "消息中心");
        assertFalse(redPoint.getVisibility() == View.VISIBLE);
        assertFalse(AccountManager.getCurrentAccount().getIsSelectMessage());
        leave(main);
        // LocalBroadcastManager.sendBroadcast returns false when no receiver matches the action,
        // so this shows that the main screen unregistered on leaving.
        assertFalse("no receiver is left", LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent(MainActivity.MESSAGE_RECEIVED_ACTION)));
    }
}
