package o;

public interface AutofillValue {
    /**
     * Takes no arguments, returns nothing, and declares no checked exceptions.
     */
    void run();
}
