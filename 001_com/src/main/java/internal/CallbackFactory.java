/*
 * Creates Callback instances, either a ContextCallback bound to the given Context or a no-op
 * EmptyCallback.
 */
package internal;

import android.content.Context;

public class CallbackFactory {

    public static Callback newCallback(Context targetContext) {
        return new ContextCallback(targetContext);
    }

    public static Callback newEmptyCallback() {
        return new EmptyCallback();
    }
}
