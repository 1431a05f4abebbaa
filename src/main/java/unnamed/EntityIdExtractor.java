/*
 * Returns the id of the Scene second argument, ignoring the Integer first.
 */
package unnamed;

public final class EntityIdExtractor implements Function2 {
	@Override
	public final Object invoke(Object obj, Object obj2) {
		((Integer) obj).intValue();
		Scene entity = (Scene) obj2;
		return entity.getId();
	}
}
