/*
 * Delivers a status code and a message; LoginActivity's lambdas branch on the code.
 */
package app.listener;

public interface StatusCallback {
    void onStatus(String statusCode, String status);
}
