package o;

public interface ApplyAction {
    void apply();

    default void reset() {
    }
}
