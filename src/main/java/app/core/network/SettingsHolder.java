/*
 * Public class with an empty body; the compiler supplies its only constructor.
 */
package app.core.network;

public class SettingsHolder {
}
