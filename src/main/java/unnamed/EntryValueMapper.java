/*
 * h ignores progress and returns the entry's b value cast to fm2; the entries go to ez4.
 */
package unnamed;

import java.util.List;

public final class EntryValueMapper extends ez4
{
	
	@Override
	public final Object h(dz4 entry, float progress) {
        return (fm2) entry.b;
	}

	public EntryValueMapper(List entries) {
		super(entries);
	}
	
}
