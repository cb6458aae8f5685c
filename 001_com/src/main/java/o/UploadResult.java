/*
 * Carries the outcome code of an upload; uploadBatch treats 1 as success and anything else as
 * failure.
 */
package o;

public final class UploadResult {

    public int code;

    public UploadResult(int code) {
        this.code = code;
    }
}
