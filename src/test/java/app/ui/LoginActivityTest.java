/*
 * Robolectric tests that drive LoginActivity against a StubServer and check the answer and award
 * views, the saved preferences and AppState.notices. Before each test, setUp clears the loader and
 * queue singletons and the notices, starts a server and repoints the login and award URLs at it;
 * tearDown stops that server. Each test signs in through StartApp.signIn, which returns once
 * neither view shows the wait message. The first test also reads the accounts file itself, to
 * compare every string field sent by the server with the key saveUser stored it under.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import app.config.AppConstants;
import app.network.RequestQueueHolder;
import app.session.AccountLoader;
import app.session.AwardHistoryLoader;
import app.state.AppState;
import app.stub.StubServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;

/**
 * Robolectric shadows the Android classes inside the JVM, so the activity, SharedPreferences and
 * main looper work without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private StubServer server;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        // Robolectric keeps static fields between tests: drop the last test's context
        AccountLoader.instance = null;
        AwardHistoryLoader.instance = null;
        RequestQueueHolder.instance = null;
        // Resetting the notices keeps a test from passing on a list left by an earlier test.
        AppState.notices = null;
        server = StubServer.start();
        // pointAt passes the URLs through StubServer.local, which replaces whatever scheme, host
        // and port they carry, so URLs left pointing at an earlier server, as
        // noConnectionShowsTheServerError leaves them, still reach this one.
        StartApp.pointAt(server);
        // setupActivity runs onCreate and resumes the activity, so the fields and the Login
        // listener exist before signIn.
        activity = Robolectric.setupActivity(LoginActivity.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Same file name and mode as UserPrefs, and Android shares one instance per name, so this sees
     * what saveUser applied.
     */
    private SharedPreferences prefs() {
        return activity.getSharedPreferences(AppConstants.sessionKey, Context.MODE_PRIVATE);
    }

    @Test
    public void loginSavesTheUserAndListsTheAwards() throws Exception {
        // Reads DEFAULT_ACCOUNTS directly, while StubServer.start honours the accounts property,
        // so this test assumes that property is unset.
        JSONObject account = new JSONObject(new String(Files.readAllBytes(Paths.get(StubServer.DEFAULT_ACCOUNTS)), "UTF-8"))
                .getJSONObject("9876500001");
        StartApp.signIn(activity, "9876500001", "asha@123");

        assertEquals("Login successful", StartApp.text(activity, R.id.answer));
        SharedPreferences prefs = prefs();
        assertEquals("login", prefs.getString("loginstatus", null));
        assertEquals("9876500001", prefs.getString(AppConstants.numberKey, null));
        assertEquals("hi", prefs.getString("language", null));
        // Each value the server sent is saved under its own name, kyc's and lastrecharge's prefixed
        for (String prefix : new String[] {"", "kyc", "lastrecharge"}) {
            // The empty prefix selects the top-level record; "kyc" and "lastrecharge" select its
            // nested objects.
            JSONObject fields = prefix.isEmpty() ? account : account.getJSONObject(prefix);
            for (Iterator<String> names = fields.keys(); names.hasNext(); ) {
                String name = names.next();
                // Only string values are compared, so nested objects and arrays are skipped;
                // "password" and "otpstatus" are left out of the check.
                if (fields.get(name) instanceof String && !name.equals("password") && !name.equals("otpstatus")) {
                    // The field name is the assertion message, so a failure names the key that did
                    // not match.
                    assertEquals(name, fields.getString(name), prefs.getString(prefix + name, null));
                }
            }
        }
        assertEquals(2, AppState.notices.size());
        assertEquals("Complete your KYC before 31 December.", AppState.notices.get(1).getMessage());
        // The stored JSON keeps list order, so its element 1 matches AppState.notices.get(1)
        // checked above.
        assertEquals("warning", new JSONArray(prefs.getString("notices", "[]")).getJSONObject(1).getString("type"));

        // One line per award in the order the account lists them, joined by "\n" with no trailing
        // newline.
        assertEquals("Weekly Star: Asha Patil ₹ 500, Top seller of the week, 2026-11-28 12:00:00, parent Mahesh Distributors\n"
                + "Diwali Bonanza: Asha Patil ₹ 1500, Crossed 10000 in sales, 2026-11-05 17:45:00, parent Mahesh Distributors",
                StartApp.text(activity, R.id.awards));
    }

    @Test
    public void accountWithoutAwardsShowsNoRecordFound() throws Exception {
        StartApp.signIn(activity, "9876500002", "ravi@123");

        assertEquals("Login successful", StartApp.text(activity, R.id.answer));
        // An account with no awards still logs in; the award view shows the loader's message
        // instead of lines.
        assertEquals("No Record Found!", StartApp.text(activity, R.id.awards));
    }

    @Test
    public void wrongPasswordShowsTheRefusal() throws Exception {
        StartApp.signIn(activity, "9876500001", "wrong");

        assertEquals("Invalid mobile number or password", StartApp.text(activity, R.id.answer));
        // A refused login never reaches the award request, so the view keeps the empty text
        // login() set.
        assertEquals("", StartApp.text(activity, R.id.awards));
        assertNull(prefs().getString("loginstatus", null));
    }

    @Test
    public void otpAccountIsSavedLoggedOutWithoutToken() throws Exception {
        StartApp.signIn(activity, "9876500003", "meena@123");

        assertEquals("OTP sent to your registered mobile number", StartApp.text(activity, R.id.answer));
        // An OTP login is still saved, with status "logout" and token "0", and still sets the
        // notices, but it does not go on to the awards.
        assertEquals("logout", prefs().getString("loginstatus", null));
        assertEquals("0", prefs().getString("apiToken", null));
        assertEquals("Meena", prefs().getString(AppConstants.firstNameKey, null));
        assertEquals(1, AppState.notices.size());
    }

    @Test
    public void httpErrorShowsItsMessage() throws Exception {
        String loginUrl = AppConstants.loginUrl;
        // siteUrl plus "/missing" matches no path the stub handles, so it answers 404 and the app
        // shows notFoundMessage.
        AppConstants.loginUrl = server.local(AppConstants.siteUrl + "/missing");
        try {
            StartApp.signIn(activity, "9876500001", "asha@123");
        } finally {
            // Restored in finally, so the login URL points back at the stub even if signIn throws.
            AppConstants.loginUrl = loginUrl;
        }

        assertEquals(AppConstants.notFoundMessage, StartApp.text(activity, R.id.answer));
    }

    @Test
    public void noConnectionShowsTheServerError() throws Exception {
        // A stopped server's port refuses the connection, so the error carries no network response
        StubServer stopped = StubServer.start();
        stopped.stop();
        // At first only the award URL points at the dead port, so the login still succeeds and
        // just the award request fails.
        AppConstants.winnersDataUrl = stopped.local(AppConstants.winnersDataUrl);
        StartApp.signIn(activity, "9876500001", "asha@123");

        assertEquals("Login successful", StartApp.text(activity, R.id.answer));
        assertEquals(AppConstants.serverErrorMessage, StartApp.text(activity, R.id.awards));

        // Now the login URL also points at the dead port. Neither URL is restored; the next
        // setUp's pointAt rewrites their host again.
        AppConstants.loginUrl = stopped.local(AppConstants.loginUrl);
        StartApp.signIn(activity, "9876500001", "asha@123");

        assertEquals(AppConstants.serverErrorMessage, StartApp.text(activity, R.id.answer));
    }
}
