/*
 * Carries the outcome of one upload: status code, message, success flag, and an ErrorType that
 * classifies a failure and is null on success.
 */
package o;

public class CrashReportResult {

    public enum ErrorType {
        Http, Network, ApiAbnormal, DataParse, EmptyBody, Unknown
    }

    public int code = -1;

    public String message = "";

    public boolean success;

    public ErrorType type;

    public CrashReportResult(int code, String message, boolean success, ErrorType type) {
        this.code = code;
        this.message = message;
        this.success = success;
        this.type = type;
    }
}
