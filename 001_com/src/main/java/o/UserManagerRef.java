package o;

import android.os.IInterface;

public class UserManagerRef {
    public static Class<?> TYPE = MirrorBinder.init(UserManagerRef.class, "android.os.UserManager");

    public static class TaskDescription {

        /**
         * The annotation fixes the parameter list to a single IBinder, so lookup does not depend
         * on method order.
         */
        @ParamTypes(android.os.IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;

        public static Class<?> TYPE = MirrorBinder.init(TaskDescription.class, "android.os.IUserManager$Stub");
    }
}
