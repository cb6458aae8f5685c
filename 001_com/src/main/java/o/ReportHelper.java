/*
 * Holder with no members; the private constructor prevents instances.
 */
package o;

public final class ReportHelper {

    private ReportHelper() {}

}
