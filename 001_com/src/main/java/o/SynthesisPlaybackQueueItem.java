package o;

import android.content.Intent;
import android.os.Bundle;

public class SynthesisPlaybackQueueItem {
    @ParamTypes({Intent.class, int.class, String.class, Bundle.class, boolean.class, boolean.class, int.class})
    public static MethodRef<Void> performReceive;
    public static Class<?> TYPE = MirrorBinder.init(SynthesisPlaybackQueueItem.class, "android.content.IIntentReceiver");
}
