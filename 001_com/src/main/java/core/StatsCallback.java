/*
 * Declares a callback that receives StatsEvents events and tracks a default event.
 */
package core;

public interface StatsCallback {
    void setDefault(StatsEvents.Event event);
    boolean isDefault(StatsEvents.Event application);
    boolean onEvent(StatsEvents.Event event);
}
