package o;

import android.content.Intent;
import android.os.Bundle;

public class IntentReceiverMirror {
    @ParamTypes({Intent.class, int.class, String.class, Bundle.class, boolean.class, boolean.class, int.class})
    public static MethodRef<Void> performReceive;
    public static Class<?> TYPE = MirrorBinder.init(IntentReceiverMirror.class, "android.content.IIntentReceiver");
}
