/*
 * Contract that maps a timeUs value and a checkSeq flag to a long.
 */
package unnamed;

public interface TimeOffsetProvider {
    long offset(long timeUs, boolean checkSeq);
}
