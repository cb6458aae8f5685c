package o;

public class ServiceConnectEvent extends BaseEvent {
    public static final String EVENT_CONNECT_CHANGED = "event.service.connect.changed";
    private final StateListAnimator state;
    private final Class<?> targetClass;

    public enum StateListAnimator {
        connected,
        disconnected,
        lost
    }

    public ServiceConnectEvent(StateListAnimator state, Class<?> targetClass) {
        super(EVENT_CONNECT_CHANGED);
        this.state = state;
        this.targetClass = targetClass;
    }

    public StateListAnimator getState() {
        return this.state;
    }

    /**
     * Compares by class name, not identity, so same-named classes from different loaders match. A
     * null target never matches.
     */
    public boolean matchesClass(Class<?> cls) {
        Class<?> target = this.targetClass;
        return target != null && target.getName().equals(cls.getName());
    }
}
