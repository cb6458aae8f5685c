package core;

import android.location.LocationRequest;

import o.MirrorBinder;
import o.FieldRef;
import o.MethodRef;

/**
 * Reflection mirror of android.location.LocationRequest: the hidden interval getter and the
 * provider field that the location service reads off a request.
 */
public class ReflectionUtils {
    public static Class<?> TYPE = MirrorBinder.init(ReflectionUtils.class, LocationRequest.class);

    public static MethodRef<Long> getInterval;
    public static FieldRef<String> mProvider;
}
