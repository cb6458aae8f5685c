package o;

public interface InputConfiguration {
    void apply();

    default void reset() {
    }
}
