/*
 * Reflective handle to the string-array whitelist field of android.rms.resource.ReceiverResource.
 */
package app;

import o.MirrorBinder;
import o.FieldRef;

public class ReceiverResourceRef {

    public static Class<?> TYPE = MirrorBinder.init(ReceiverResourceRef.class, "android.rms.resource.ReceiverResource");

    public static FieldRef<String[]> mWhiteList;


}
