package o;

import android.app.Person;
import android.graphics.drawable.Icon;

public class PersonRef {
    public static FieldRef<Icon> mIcon;
    /**
     * TYPE pairs this holder class with Person through MirrorBinder.init.
     */
    public static Class<?> TYPE = MirrorBinder.init(PersonRef.class, Person.class);
}
