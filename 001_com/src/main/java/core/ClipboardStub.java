package core;

import android.os.Build;

import o.MethodHook;
import o.SystemServiceHook;

public class ClipboardStub extends SystemServiceHook {
    private static int sSeed = 0;
    private static int sState = 1;

    public ClipboardStub(Object obj) {
        super(obj);
    }

    @Override // o.SystemServiceHook
    protected void setDefaultImpl() {
        asBinder("getPrimaryClip", new MethodHook.SharedElementCallback());
        if (Build.VERSION.SDK_INT > 17) {
            asBinder("setPrimaryClip", new MethodHook.SharedElementCallback());
            asBinder("getPrimaryClipDescription", new MethodHook.SharedElementCallback());
            asBinder("hasPrimaryClip", new MethodHook.SharedElementCallback());
            asBinder("addPrimaryClipChangedListener", new MethodHook.SharedElementCallback());
            asBinder("removePrimaryClipChangedListener", new MethodHook.SharedElementCallback());
            asBinder("hasClipboardText", new MethodHook.SharedElementCallback());
            asBinder("clearPrimaryClip", new MethodHook.SharedElementCallback());
            sState = (sSeed + 57) % 128;
        }
    }
}
