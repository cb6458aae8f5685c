package core;

import android.os.Build;

import o.CookieManager;
import o.TextClock;

public class ClipboardStub extends TextClock {
    private static int sSeed = 0;
    private static int sState = 1;

    public ClipboardStub(Object obj) {
        super(obj);
    }

    @Override // o.TextClock
    protected void setDefaultImpl() {
        asBinder("getPrimaryClip", new CookieManager.SharedElementCallback());
        if (Build.VERSION.SDK_INT > 17) {
            asBinder("setPrimaryClip", new CookieManager.SharedElementCallback());
            asBinder("getPrimaryClipDescription", new CookieManager.SharedElementCallback());
            asBinder("hasPrimaryClip", new CookieManager.SharedElementCallback());
            asBinder("addPrimaryClipChangedListener", new CookieManager.SharedElementCallback());
            asBinder("removePrimaryClipChangedListener", new CookieManager.SharedElementCallback());
            asBinder("hasClipboardText", new CookieManager.SharedElementCallback());
            asBinder("clearPrimaryClip", new CookieManager.SharedElementCallback());
            sState = (sSeed + 57) % 128;
        }
    }
}
