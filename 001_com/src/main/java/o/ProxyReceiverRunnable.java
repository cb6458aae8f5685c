package o;

import com.calvitia.sdk.proxy.StubService;

public final class ProxyReceiverRunnable implements Runnable {
    private static int counterA;
    private static int counterB = 1;
    public final StubService.ProxyReceiver service;
    public final android.content.Intent intent;

    public ProxyReceiverRunnable(StubService.ProxyReceiver service, android.content.Intent intent) {
        this.service = service;
        this.intent = intent;
    }

    @Override
    public final void run() {
        int sum = counterB + 119;
        counterA = sum % 128;
        if (sum % 2 == 0) {
            StubService.ProxyReceiver.dispatchReceived(this.service, this.intent);
        } else {
            StubService.ProxyReceiver.dispatchReceived(this.service, this.intent);
            int i = 24 / 0;
        }
    }
}
