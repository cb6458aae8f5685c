package o;

import androidx.annotation.NonNull;

public final class EventSingleton {
    @NonNull
    public static final EventSingleton INSTANCE = new EventSingleton();

    /**
     * The private constructor keeps INSTANCE the only instance.
     */
    private EventSingleton() {}
}
