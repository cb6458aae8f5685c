package core;

import android.os.Build;

public class ClipboardStub extends MethodProxyStub {
    private static int sSeed = 0;
    private static int sState = 1;

    public ClipboardStub(Object obj) {
        super(obj);
    }

    @Override // core.MethodProxyStub
    protected void onBindMethods() {
        addMethodProxy("getPrimaryClip", new MethodProxies.GenericProxy());
        if (Build.VERSION.SDK_INT > 17) {
            addMethodProxy("setPrimaryClip", new MethodProxies.GenericProxy());
            addMethodProxy("getPrimaryClipDescription", new MethodProxies.GenericProxy());
            addMethodProxy("hasPrimaryClip", new MethodProxies.GenericProxy());
            addMethodProxy("addPrimaryClipChangedListener", new MethodProxies.GenericProxy());
            addMethodProxy("removePrimaryClipChangedListener", new MethodProxies.GenericProxy());
            addMethodProxy("hasClipboardText", new MethodProxies.GenericProxy());
            addMethodProxy("clearPrimaryClip", new MethodProxies.GenericProxy());
            sState = (sSeed + 57) % 128;
        }
    }
}
