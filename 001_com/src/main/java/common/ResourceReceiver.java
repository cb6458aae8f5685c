/*
 * Mirrors the class android.rms.resource.ReceiverResource by name and declares its mWhiteList
 * field as a list of strings.
 */
package common;

import java.util.List;
import o.MirrorBinder;
import o.FieldRef;

public class ResourceReceiver {
    public static Class<?> TYPE = MirrorBinder.init(ResourceReceiver.class, "android.rms.resource.ReceiverResource");

    public static FieldRef<List<String>> mWhiteList;
}
