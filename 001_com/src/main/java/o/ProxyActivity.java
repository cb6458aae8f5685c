/*
 * Base activity that finishes itself and removes its task on creation whenever
 * ActivityGuard.shouldFinish returns true.
 */
package o;

import android.app.Activity;
import android.os.Bundle;

public abstract class ProxyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ActivityGuard.shouldFinish()) {
            finishAndRemoveTask();
        }
    }
}
