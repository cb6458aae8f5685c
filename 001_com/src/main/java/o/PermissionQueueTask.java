package o;

import com.calvitia.sdk.proxy.RequestPermissionsActivity;

public final class PermissionQueueTask implements Runnable {
    public final RequestPermissionsActivity activity;
    private static int counterA = 1;
    private static int counterB = 0;

    public PermissionQueueTask(RequestPermissionsActivity requestPermissionsActivity) {
        this.activity = requestPermissionsActivity;
    }

    @Override
    public final void run() {
        // Both counters stay within 0..127 because each assignment is reduced modulo 128.
        counterB = (counterA + 41) % 128;
        // Runs the activity's static asInterface hook with the stored activity.
        RequestPermissionsActivity.runQueue(this.activity);
        int i = counterB + 27;
        counterA = i % 128;
        int i2 = i % 2;
    }
}
