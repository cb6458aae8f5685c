package o;

import androidx.annotation.NonNull;

/**
 * The private constructor keeps INSTANCE the only instance.
 */
public final class AppSingleton {
    @NonNull
    public static final AppSingleton INSTANCE = new AppSingleton();

    private AppSingleton() {}
}
