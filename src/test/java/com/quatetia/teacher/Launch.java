/*
 * Launches the app from its manifest launcher intent under Robolectric and prints the texts of the
 * screen the splash starts. It first reuses a server already answering at teacher.server, or
 * otherwise starts a StandInServer on that port. It then points the app's server settings and the
 * HTTP proxy at that server.
 */
package com.quatetia.teacher;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.time.Duration;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its users do, from the manifest's launcher, against the stand-in server, and
 * prints the screen that opens after the splash with its texts. Run: mvn test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        URI server = URI.create(System.getProperty("teacher.server", "http://localhost:8080"));
        // Tries a TCP connection with a one-second timeout. A failure is taken to mean nothing is
        // listening, and a server is started on the same port.
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(server.getHost(), server.getPort()), 1000);
            System.out.println("stand-in server answering at " + server);
        } catch (java.io.IOException notThere) {
            new StandInServer().start(server.getPort());
            System.out.println("stand-in server started at " + server);
        }
        System.setProperty("teacher.server", server.toString());
        System.setProperty("teacher.qiniu.host", server.getHost() + ":" + server.getPort());
        // The proxy settings also send requests for hosts named in the code to this server.
        System.setProperty("http.proxyHost", server.getHost());
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));

        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        System.out.println("launcher: " + splash.getClass().getName());
        // Advances the main looper's clock by 1.5 seconds, so that work the splash posted with a
        // shorter delay, such as starting the next screen, gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Runs what is due on the main looper, so the opened screen's posted work is done before
        // printing.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("opened: " + screen.getClass().getName());
        print(screen.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text prints its hint in brackets instead. Invisible views and their
            // children are skipped, and every line gets the same indent whatever its depth.
            System.out.println(indent + (text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
