/*
 * Static helpers shared by the Robolectric tests: they build and start activities, run the main
 * looper's queued work, and read back the Intent a screen started so a test can check its action,
 * data, target class and int extra. Every helper that sets off UI work (open, click, await) ends
 * by idling the main looper, so the checks that follow see its effects. Because started takes each
 * recorded Intent off the queue, each assertOpens call checks exactly one start, in order. server
 * gives a loopback HTTP server on a free port, and url builds addresses for it.
 */
package com.gardatro.russia_trip_chinese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;

/** Test helpers: open screens, run the main thread, read what a screen started. */
final class Screens {

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() runs the activity through create, start, postCreate, resume and visible, so its
        // views exist and its listeners are set before the test touches them.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs tasks that are already due, such as ones posted during onCreate, without moving the
        // looper's clock forward.
        idle(0);
        return activity;
    }

    static void idle(long millis) {
        // Moves the shadow looper's clock forward by millis and runs every task due by then; with
        // 0 only tasks already due run, while 2500 would also run a postDelayed of 2500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the app's own threads run, then the main thread's work they posted. */
    static void await(long millis) throws InterruptedException {
        // A real sleep, because background threads run on wall-clock time; the main-thread tasks
        // they post still wait until the idle(0) that follows.
        Thread.sleep(millis);
        idle(0);
    }

    static Intent started(Activity activity) {
        // Takes the Intent off the shadow's queue of started activities, so the next call sees the
        // one after it; null means nothing was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        return intent;
    }

    static void assertOpens(Activity from, String action, String uri) {
        Intent intent = started(from);
        assertEquals(action, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    static void assertOpens(Activity from, Class<?> type, String extra, int value) {
        Intent intent = started(from);
        // The target is matched by its full class name; with a null extra only the target is
        // checked, and the -1 default makes a missing extra fail unless -1 is the expected value.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        if (extra != null) {
            assertEquals(value, intent.getIntExtra(extra, -1));
        }
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(0);
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Returns the first fragment of the given type in the manager's order; if there is none,
        // the AssertionError fails the test and names the type.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static View view(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    /** A local server: /ok answers body with 200, anything else 404. */
    static HttpServer server(byte[] body) throws IOException {
        // Port 0 lets the system pick a free port, which url reads back; a backlog of 0 uses the
        // system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean ok = exchange.getRequestURI().getPath().equals("/ok");
            // A length of -1 means the response has no body, so a 404 sends headers only; a 200
            // declares exactly body.length bytes.
            exchange.sendResponseHeaders(ok ? 200 : 404, ok ? body.length : -1);
            // Closing the response stream ends the exchange, for a 404 as well, so the client
            // isn't left waiting.
            try (OutputStream out = exchange.getResponseBody()) {
                if (ok) {
                    out.write(body);
                }
            }
        });
        server.start();
        return server;
    }

    static String url(HttpServer server, String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private Screens() {
    }
}
