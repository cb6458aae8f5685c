package app;

/**
 * Reflection mirror of android.rms.resource.ReceiverResource, resolved by class name when this
 * class loads.
 */
public class ReceiverResourceRef {

    public static Class<?> TYPE = RefClass.init(ReceiverResourceRef.class, "android.rms.resource.ReceiverResource");

    public static RefField<String[]> mWhiteList;


}
