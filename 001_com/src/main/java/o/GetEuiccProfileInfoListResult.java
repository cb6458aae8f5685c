package o;

import android.app.Person;
import android.graphics.drawable.Icon;

public class GetEuiccProfileInfoListResult {
    public static KeyStoreCertificateSource<Icon> mIcon;
    /**
     * TYPE pairs this holder class with Person through MirrorBinder.init.
     */
    public static Class<?> TYPE = MirrorBinder.init(GetEuiccProfileInfoListResult.class, Person.class);
}
