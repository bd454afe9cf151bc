/*
 * An empty public class; instances can be made but carry nothing.
 */
package app.core.util.lookup;

public class LookupHelper {
}
