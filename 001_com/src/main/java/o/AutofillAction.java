package o;

public interface AutofillAction {
    /**
     * Takes no arguments, returns nothing, and declares no checked exceptions.
     */
    void run();
}
