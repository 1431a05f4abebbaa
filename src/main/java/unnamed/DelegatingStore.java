/*
 * Concrete StoreBase for any element type, built from a state factory alone.
 */
package unnamed;

public final class DelegatingStore<T> extends StoreBase<T> {
   public DelegatingStore(StateFactory stateFactory) {
      super(stateFactory);
   }
}
