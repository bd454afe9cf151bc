/*
 * Empty class body; only the default public no-argument constructor is available.
 */
package app.core.web;

public class WebHelper {
}
