package common;

import java.util.List;

public class ResourceReceiver {
    /**
     * Resolved by name because this class is not on the compile-time classpath.
     */
    public static Class<?> TYPE = RefClass.init(ResourceReceiver.class, "android.rms.resource.ReceiverResource");

    public static RefField<List<String>> mWhiteList;
}
