/*
 * Empty public class: no fields, no methods, only the implicit constructor.
 */
package app.core.network;

public class ResponseHandler {
}
