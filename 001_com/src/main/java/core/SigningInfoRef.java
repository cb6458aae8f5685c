/*
 * Exposes the SigningInfo framework class. TYPE holds what MirrorBinder.init returns for it, and
 * ctor is a ConstructorRef declared to take a PackageParser.SigningDetails.
 */
package core;

import android.content.pm.PackageParser;
import o.MirrorBinder;
import o.ConstructorRef;
import o.ParamTypes;

/**
 * Reflects android.content.pm.SigningInfo
 */
public class SigningInfoRef {

    public static Class<?> TYPE = MirrorBinder.init(
            SigningInfoRef.class,
            "android.content.pm.SigningInfo");

    @ParamTypes(PackageParser.SigningDetails.class)
    public static ConstructorRef<Object> ctor;
}
