/*
 * Declares one no-argument reset method with no result; each implementer defines what it does.
 */
package o;

public interface Resettable
{
    void reset();
}
