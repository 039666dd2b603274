package com.quatetia.teacher;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quatetia.android.framework.httprequest.HttpRequest;
import com.quatetia.android.framework.httprequest.responsecallbacks.DataRequestListener;
import com.quatetia.android.frameworkbase.utils.MD5Util;
import com.quatetia.teacher.account.Account;
import com.quatetia.teacher.account.AccountManager;
import com.quatetia.teacher.app.UrlCenter;
import com.quatetia.teacher.common.http.MyHttpRequest;
import com.quatetia.teacher.common.http.TokenInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the job tests share: the stand-in server (one per JVM, the settings pointed at it), and
 * driving screens as a user does: waiting for answers, tapping texts, following started screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestSupport {
    /** the seeded teacher */
    protected static final String PHONE = "13800000001";
    protected static final String PASSWORD = "123456";
    protected static final StandInServer SERVER = startServer();

    private static StandInServer startServer() {
        try {
            StandInServer server = new StandInServer().start(0);
            String address = "localhost:" + server.port();
            System.setProperty("teacher.server", "http://" + address);
            System.setProperty("teacher.qiniu.host", address);
            // hosts that the code names itself are reached on the stand-in
            System.setProperty("http.proxyHost", "localhost");
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
            return server;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** each test starts from the seeded data, on a host that starts only the screens the manifest declares */
    @Before
    public void startFromTheSeed() {
        SERVER.reset();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    /**
     * the screens a test opened end with it, so nothing of theirs stays on the event bus; first its
     * requests end, so that no answer reaches a later test
     */
    @After
    public void closeScreens() {
        answered();
        for (ActivityController<?> controller : OPENED) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished by the test
            }
        }
        OPENED.clear();
    }

    /** runs the main looper over one frame: what is due, and the layout of the screens */
    protected static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
    }

    /** taps the view */
    protected static void click(View view) {
        view.performClick();
        frame();
    }

    /** runs the main looper until the condition holds; a failed assertion in it is "not yet" */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        String notYet = "timed out waiting";
        while (true) {
            frame();
            try {
                if (condition.getAsBoolean()) {
                    return;
                }
            } catch (AssertionError e) {
                notYet = e.getMessage();
            }
            if (System.currentTimeMillis() > end) {
                fail(notYet);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** waits until no request of the app's HTTP client is out, and their answers have run and are drawn */
    protected static void answered() {
        Dispatcher requests;
        try {
            Field client = HttpRequest.class.getDeclaredField("CLIENT");
            client.setAccessible(true);
            requests = ((OkHttpClient) client.get(null)).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        waitFor(() -> requests.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
        frame();
    }

    /** signs the seeded teacher in, through the app's own request and account classes */
    protected static Account signIn() {
        return signIn(PHONE, PASSWORD);
    }

    protected static Account signIn(String phone, String password) {
        final AtomicBoolean done = new AtomicBoolean();
        try {
            JSONObject body = new JSONObject().put("login_name", phone).put("password", MD5Util.getMd5(password));
            new MyHttpRequest(RuntimeEnvironment.getApplication()).post(UrlCenter.LOGIN, body,
                    new DataRequestListener<TokenInfo>(TokenInfo.class) {
                        @Override
                        public void onSuccess(TokenInfo tokenInfo) {
                            AccountManager.updateTokenInfo(tokenInfo);
                            new MyHttpRequest(RuntimeEnvironment.getApplication()).get(UrlCenter.USER, null,
                                    new DataRequestListener<Account>(Account.class) {
                                        @Override
                                        public void onSuccess(Account account) {
                                            AccountManager.setCurrentAccount(account);
                                            done.set(true);
                                        }
                                    });
                        }
                    });
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        waitFor(done::get);
        return AccountManager.getCurrentAccount();
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        OPENED.add(controller);
        T activity = controller.get();
        frame();
        return activity;
    }

    /** the user leaves the screen and comes back to it */
    protected static void comeBack(Activity screen) {
        for (ActivityController<?> controller : OPENED) {
            if (controller.get() == screen) {
                controller.pause().resume();
            }
        }
        frame();
    }

    /** the user leaves the screen: it closes, with what it asked still out */
    protected static void leave(Activity screen) {
        for (java.util.Iterator<ActivityController<?>> it = OPENED.iterator(); it.hasNext(); ) {
            ActivityController<?> controller = it.next();
            if (controller.get() == screen) {
                controller.pause().stop().destroy();
                it.remove();
            }
        }
        frame();
    }

    /** the screen that `from` started, opened as the host would */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    /** every text shown under the view */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** taps the view showing the text: the tap lands on it or on the row around it that takes taps */
    protected static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("nothing shows \"" + text + "\"", view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        frame();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** the newest dialog fragment showing in the activity or any of its fragments */
    protected static DialogFragment dialog(FragmentActivity activity) {
        DialogFragment found = dialogIn(activity.getSupportFragmentManager());
        assertNotNull("no dialog shows", found);
        return found;
    }

    /** the newest one */
    private static DialogFragment dialogIn(FragmentManager manager) {
        DialogFragment found = null;
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof DialogFragment && fragment.isAdded() && fragment.getView() != null) {
                found = (DialogFragment) fragment;
            }
            DialogFragment child = fragment.isAdded() ? dialogIn(fragment.getChildFragmentManager()) : null;
            if (child != null) {
                found = child;
            }
        }
        return found;
    }

    /** the text of the dialog showing now */
    protected static List<String> dialogTexts(FragmentActivity activity) {
        return texts(dialog(activity).getView());
    }

    /** the first list showing under the view */
    protected static RecyclerView list(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** the list of the screen, once it has the rows */
    protected static RecyclerView listWith(Activity activity, int rows) {
        waitFor(() -> {
            RecyclerView list = list(activity.getWindow().getDecorView());
            return list != null && list.getAdapter().getItemCount() == rows;
        });
        frame();
        return list(activity.getWindow().getDecorView());
    }

    /** the texts of the list's row at the adapter position */
    protected static List<String> row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        frame();
        return texts(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** taps the list's row at the adapter position */
    protected static void tapRow(RecyclerView list, int position) {
        row(list, position);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        frame();
    }

    protected static void assertShows(View root, String text) {
        assertTrue("\"" + text + "\" not in " + texts(root), texts(root).contains(text));
    }
}
