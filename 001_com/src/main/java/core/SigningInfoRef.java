package core;

import android.content.pm.PackageParser;

/**
 * Reflects android.content.pm.SigningInfo
 */
public class SigningInfoRef {

    public static Class<?> TYPE = RefLoader.init(
            SigningInfoRef.class,
            "android.content.pm.SigningInfo");

    /**
     * ParamTypes gives the constructor's single parameter type, PackageParser.SigningDetails.
     */
    @ParamTypes(PackageParser.SigningDetails.class)
    public static ConstructorRef<Object> ctor;
}
