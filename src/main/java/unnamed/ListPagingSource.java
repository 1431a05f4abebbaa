/*
 * z50 subclass whose a method wraps the stored value b, cast to List, in a new jn4.
 */
package unnamed;

import java.util.List;

public final class ListPagingSource extends z50 {

	@Override
	public final p60<Integer, Integer> a() {
		return new jn4((List) b);
	}

	public ListPagingSource(int type, Object value) {
		super(type, value);
	}

}
