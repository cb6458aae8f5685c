package o;

/**
 * Declares only getters, so implementations supply every value and its range.
 */
public interface StatusInfo {

    boolean isActive();

    Throwable getError();

    int getCount();

    int getCode();

    long getTimeMillis();

    String getName();

    byte getStatus();

    String getDescription();

    boolean isEnabled();

    int getId();

    int getSize();

    boolean isRequired();

    long getLength();
}
