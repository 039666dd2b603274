package com.quatetia.teacher;

import android.content.Intent;
import android.os.Looper;

import com.quatetia.teacher.account.Login.LoginActivity;
import com.quatetia.teacher.app.MyGuideActivity;
import com.quatetia.teacher.app.MySplashActivity;
import com.quatetia.teacher.app.SpDao;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J1-J4: start, log in, register, agreement */
public class StartAndAccountTest extends JobTestSupport {

    private static MySplashActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MySplashActivity splash = open(MySplashActivity.class, launcher);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return splash;
    }

    @Test
    public void firstStartShowsTheGuideThenLoginAndLaterStartsGoToLogin() {
        MySplashActivity splash = launch();
        MyGuideActivity guide = next(splash, MyGuideActivity.class);
        assertFalse(SpDao.isFirstTimeStartApp(splash));
        tap(guide.findViewById(android.R.id.content), "立即体验");
        next(guide, LoginActivity.class);

        next(launch(), LoginActivity.class);
    }
}
