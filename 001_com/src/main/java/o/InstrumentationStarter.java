package o;

import android.app.Instrumentation;
import android.os.Bundle;

/**
 * Runs an instrumentation in the current process: hands it its arguments through onCreate, which
 * starts its test thread itself, as the system does for "am instrument".
 */
public final class InstrumentationStarter {
    private final Instrumentation instrumentation;
    private final Bundle arguments;

    public InstrumentationStarter(Instrumentation instrumentation, Bundle arguments) {
        this.instrumentation = instrumentation;
        this.arguments = arguments;
    }

    public void onTransact() {
        instrumentation.onCreate(arguments);
    }
}
