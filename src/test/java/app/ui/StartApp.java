package app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import app.config.AppConstants;
import app.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric against the stub server, signs in with -Dmobile and
 * -Dpassword, and prints what the screen then shows. Left out of the ordinary test run:
 * mvn -q test -Dtest=StartApp -Dmobile=... -Dpassword=... [-Daccounts=FILE]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        try {
            pointAt(server);
            LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
            signIn(activity, System.getProperty("mobile", ""), System.getProperty("password", ""));
            for (int id : new int[] {R.id.answer, R.id.awards}) {
                // After a refused login the awards view stays empty and is skipped.
                if (!text(activity, id).isEmpty()) {
                    System.out.println(text(activity, id));
                }
            }
        } finally {
            server.stop();
        }
    }

    /** Gives the URLs the app posts to the stub server's address in place of the site's. */
    static void pointAt(StubServer server) {
        // The URLs are static, so this holds for the rest of the JVM; calling it again with
        // another server moves them over.
        AppConstants.loginUrl = server.local(AppConstants.loginUrl);
        AppConstants.winnersDataUrl = server.local(AppConstants.winnersDataUrl);
    }

    /** Types the mobile and password, taps Login and waits, at most 20 s, until nothing is pending. */
    static void signIn(LoginActivity activity, String mobile, String password) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.mobile)).setText(mobile);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.login).performClick();
        // 20000 ms cap. The loop ends early once neither view shows the wait text, and a timeout
        // returns without failing.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end && (text(activity, R.id.answer).equals(AppConstants.pleaseWaitMessage)
                || text(activity, R.id.awards).equals(AppConstants.pleaseWaitMessage))) {
            // Volley delivers answers on the main looper, which Robolectric runs only on idle();
            // the sleep gives the network thread time.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static String text(LoginActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
