/*
 * Declares no members, so only Java's implicit public no-argument constructor exists.
 */
package app.core.network;

public class RequestHandler {
}
