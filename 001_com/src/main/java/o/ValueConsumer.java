package o;

@FunctionalInterface
public interface ValueConsumer<R> {
    /**
     * With a single method, any lambda taking one value can implement it.
     */
    void call(@abi R value);
}
