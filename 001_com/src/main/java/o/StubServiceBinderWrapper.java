package o;

import android.os.Binder;

import com.calvitia.sdk.proxy.StubService;

/**
 * Singleton with a private constructor, so INSTANCE is the only instance and the class holds no
 * per-call state.
 */
public final class StubServiceBinderWrapper implements StubService.StateListAnimator {
    // Opaque control-flow counters.
    private static int tick = 1;
    private static int tock;
    public static final StubServiceBinderWrapper INSTANCE = new StubServiceBinderWrapper();

    static {
        int i = tick + 81;
        tock = i % 128;
    }

    private StubServiceBinderWrapper() {
    }

    @Override
    public final Binder getDefaultImpl(Binder binder, String str) {
        Binder result;
        int i = tick + 3;
        tock = i % 128;
        try {
            // Delegates lookup to StubService.onTransact, and any exception from it is rethrown
            // unchanged.
            result = StubService.onTransact(binder, str);
            int i2 = tock + 39;
            tick = i2 % 128;
            if (i2 % 2 != 0) {
                return result;
            }
            throw null;
        } catch (Exception e) {
            throw e;
        }
    }
}
