package o;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/** Binders carried as intent extras (through a Bundle, which holds them as they are). */
public final class BinderExtras {
    private BinderExtras() {
    }

    public static void putBinder(Intent intent, String key, IBinder binder) {
        Bundle bundle = new Bundle();
        bundle.putBinder(key, binder);
        intent.putExtras(bundle);
    }

    public static IBinder getBinder(Intent intent, String key) {
        Bundle extras = intent.getExtras();
        return extras == null ? null : extras.getBinder(key);
    }
}
