/*
 * Singleton whose enable and disable do nothing, usable wherever a controller object is required.
 */
package core;

import androidx.annotation.NonNull;

public final class NoOpController {
    @NonNull
    public static final NoOpController INSTANCE = new NoOpController();

    private NoOpController() {
    }

    public final void enable() {
    }

    public final void disable() {
    }
}
