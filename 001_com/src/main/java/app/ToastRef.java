package app;

import android.os.IInterface;
import android.widget.Toast;

/**
 * Mirror of Toast. sService is a static field, so no Toast instance is needed.
 */
public class ToastRef {

    public static Class<?> TYPE = RefClass.init(ToastRef.class, Toast.class);

    public static RefStaticField<IInterface> sService;

}
