/*
 * When Login is tapped, reads the mobile and password, shows the wait message, clears the award
 * view and sends the two values as a uid/pwd form to AccountLoader. That callback renders the
 * returned status as HTML in the answer view. Only on the code "SUCCESS" does it start
 * AwardHistoryLoader with the same credentials. The award callback writes one line per entry of
 * AppState.awardHistory on the code "WIN" and shows its message otherwise. The two callbacks are
 * the only link between the steps, so the award request always follows a completed, successful
 * login.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.EditText;
import android.widget.TextView;

import app.config.AppConstants;
import app.model.AwardItem;
import app.session.AccountLoader;
import app.session.AwardHistoryLoader;
import app.state.AppState;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's start: signs in through AccountLoader and, after a successful login, lists the
 * award history through AwardHistoryLoader.
 */
public class LoginActivity extends Activity {
    private EditText mobileField, passwordField;
    private TextView answerView, awardsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mobileField = findViewById(R.id.mobile);
        passwordField = findViewById(R.id.password);
        answerView = findViewById(R.id.answer);
        awardsView = findViewById(R.id.awards);
        // Each tap calls login() afresh; nothing here disables the button while a request is
        // pending, so a second tap starts another request.
        findViewById(R.id.login).setOnClickListener(v -> login());
    }

    private void login() {
        // Both values are read once here and captured by the callbacks, so the award request uses
        // exactly the credentials of this login even if the fields are edited meanwhile.
        String mobile = mobileField.getText().toString();
        String password = passwordField.getText().toString();
        // StartApp.signIn keeps waiting while either view shows this message, so each path has to
        // replace it.
        answerView.setText(AppConstants.pleaseWaitMessage);
        // Clearing first means a refused login leaves the award view empty, which
        // wrongPasswordShowsTheRefusal checks.
        awardsView.setText("");
        AccountLoader.getInstance(this).login((statusCode, status) -> {
            // Error messages such as AppConstants.maintenanceMessage carry HTML line breaks
            answerView.setText(Html.fromHtml(status, Html.FROM_HTML_MODE_LEGACY));
            // Only the exact code "SUCCESS" goes on to the awards; any other code, such as the one
            // for an OTP login, leaves the award view empty.
            if (statusCode.equals("SUCCESS")) {
                loadAwards(mobile, password);
            }
        }, mobile, password, true, AppConstants.loginUrl, credentials(mobile, password));
    }

    private void loadAwards(String mobile, String password) {
        // Showing the wait text here too makes the test's wait loop cover the second request.
        awardsView.setText(AppConstants.pleaseWaitMessage);
        AwardHistoryLoader.getInstance(this).requestHistory((statusCode, status) -> {
            // Any code but "WIN" shows the message in place of the list, e.g. "No Record Found!"
            // for an account without awards.
            if (!statusCode.equals("WIN")) {
                awardsView.setText(Html.fromHtml(status, Html.FROM_HTML_MODE_LEGACY));
                return;
            }
            StringBuilder lines = new StringBuilder();
            for (AwardItem award : AppState.awardHistory) {
                // A newline goes only before the second and later entries, so the text has no
                // trailing newline, and a "WIN" with an empty list leaves the view empty.
                if (lines.length() > 0) {
                    lines.append('\n');
                }
                // Each line reads scheme name, ": ", user, a space, the rupee prefix and amount,
                // then description, timestamp and ", parent " plus the parent; StringBuilder
                // writes a null field as "null".
                lines.append(award.getSchemeName()).append(": ").append(award.getUser())
                        .append(' ').append(AppConstants.rupeePrefix).append(award.getAwardedAmount())
                        .append(", ").append(award.getDescription()).append(", ").append(award.getTimestamp())
                        .append(", parent ").append(award.getParent());
            }
            awardsView.setText(lines);
        }, AppConstants.winnersDataUrl, credentials(mobile, password));
    }

    /**
     * A fresh map on each call, keyed by AppConstants' uid and pwd parameter names; the login and
     * the award request send the same pair.
     */
    private static Map<String, String> credentials(String mobile, String password) {
        Map<String, String> params = new HashMap<>();
        params.put(AppConstants.uidParam, mobile);
        params.put(AppConstants.pwdParam, password);
        return params;
    }
}
