/*
 * Supplies a LinkedHashSet as the collection from f(), so elements keep insertion order and
 * duplicates collapse.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;

public final class OrderedSetFactory extends c51
{
	@Override
	public final Collection f() {
        return new LinkedHashSet();
	}

	public OrderedSetFactory(bt4 elementAdapter) {
		super(elementAdapter);
	}
	
}
