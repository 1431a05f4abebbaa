/*
 * Pairs a DensityScope owner with a function from LayoutDensity to a ScopedObject subtype, and
 * holds both without calling either.
 */
package unnamed;

public final class ScopedFactory<T extends ScopedObject> {

  public final DensityScope owner;
  public final zq3<LayoutDensity, T> factory;

  public ScopedFactory(DensityScope owner, zq3 factory) {
    this.owner = owner;
    this.factory = factory;
  }
}
