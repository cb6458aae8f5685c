package o;

import com.calvitia.sdk.proxy.StubService$4;

public final class ApplicationConfig implements Runnable {
    private static int counterA;
    private static int counterB = 1;
    public final StubService$4 service;
    public final android.content.Intent intent;

    public ApplicationConfig(StubService$4 service, android.content.Intent intent) {
        this.service = service;
        this.intent = intent;
    }

    @Override
    public final void run() {
        int sum = counterB + 119;
        counterA = sum % 128;
        if (sum % 2 == 0) {
            StubService$4.asInterface(this.service, this.intent);
        } else {
            StubService$4.asInterface(this.service, this.intent);
            int i = 24 / 0;
        }
    }
}
