/*
 * Callback that handles a coded call with Bundle extras, returns a boolean and may throw.
 */
package o;

import android.os.Bundle;

public interface CallHandler extends SdkCallback {
    boolean handleCall(int code, Bundle extras) throws Throwable;
}
