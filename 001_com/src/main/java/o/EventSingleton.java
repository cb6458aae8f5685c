package o;

public final class EventSingleton {
    @NonNull2
    public static final EventSingleton INSTANCE = new EventSingleton();

    /**
     * The private constructor keeps INSTANCE the only instance.
     */
    private EventSingleton() {}
}
