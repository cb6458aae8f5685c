package o;

import android.content.Context;

public final class GuardRetryRunnable implements Runnable
{
    private static int lastSlot;
    private static int currentSlot;
    
    static {
        GuardRetryRunnable.currentSlot = 1;
    }
    
    public final MainServerDelegate patterns;
    public final Context context;
    public final int mode;
    
    public GuardRetryRunnable(final MainServerDelegate patterns, final Context context, final int mode) {
        this.patterns = patterns;
        this.context = context;
        this.mode = mode;
    }
    
    @Override
    public final void run() {
        // Counter bookkeeping around the actual call
        int next = GuardRetryRunnable.currentSlot + 71;
        // Modulo keeps both slots in 0..127; from the initial 1, lastSlot becomes 72.
        GuardRetryRunnable.lastSlot = next % 128;
        int parity = next % 2;
        MainServerDelegate.retryGuard(this.patterns, this.context, this.mode);
        next = GuardRetryRunnable.lastSlot + 115;
        // Continuing the example, 72 + 115 = 187, and 187 % 128 gives 59.
        GuardRetryRunnable.currentSlot = next % 128;
        parity = next % 2;
    }
}
