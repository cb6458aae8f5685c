package o;

/**
 * The private constructor keeps INSTANCE the only instance.
 */
public final class AppSingleton {
    @NonNull2
    public static final AppSingleton INSTANCE = new AppSingleton();

    private AppSingleton() {}
}
