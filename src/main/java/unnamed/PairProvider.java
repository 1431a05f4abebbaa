/*
 * Exposes a primary part and a secondary part through two getters.
 */
package unnamed;

public interface PairProvider {
    public SecondaryPart getSecondary();

    public PrimaryPart getPrimary();


}
