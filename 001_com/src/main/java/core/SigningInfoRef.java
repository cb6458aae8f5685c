package core;

import android.content.pm.PackageParser;
import o.MirrorBinder;
import o.ConstructorRef;
import o.PinSet;

/**
 * Reflects android.content.pm.SigningInfo
 */
public class SigningInfoRef {

    public static Class<?> TYPE = MirrorBinder.init(
            SigningInfoRef.class,
            "android.content.pm.SigningInfo");

    /**
     * PinSet gives the constructor's single parameter type, PackageParser.SigningDetails.
     */
    @PinSet(PackageParser.SigningDetails.class)
    public static ConstructorRef<Object> ctor;
}
