/*
 * Binds clipboard service method names to FirstPackageArgHook instances through the inherited
 * asBinder call, when the SystemServiceHook base asks for its default implementation.
 */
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
        // getPrimaryClip is registered on every SDK level. The seven names below are added only
        // when SDK_INT is 18 or higher.
        asBinder("getPrimaryClip", new MethodHook.FirstPackageArgHook());
        if (Build.VERSION.SDK_INT > 17) {
            asBinder("setPrimaryClip", new MethodHook.FirstPackageArgHook());
            asBinder("getPrimaryClipDescription", new MethodHook.FirstPackageArgHook());
            asBinder("hasPrimaryClip", new MethodHook.FirstPackageArgHook());
            asBinder("addPrimaryClipChangedListener", new MethodHook.FirstPackageArgHook());
            asBinder("removePrimaryClipChangedListener", new MethodHook.FirstPackageArgHook());
            asBinder("hasClipboardText", new MethodHook.FirstPackageArgHook());
            asBinder("clearPrimaryClip", new MethodHook.FirstPackageArgHook());
            sState = (sSeed + 57) % 128;
        }
    }
}
