/*
 * Holds no state or behaviour; declares nothing beyond its name and package.
 */
package app.core.service.plan;

public class PlanHelper {
}
