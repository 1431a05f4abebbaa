/*
 * Abstract state with a name, an enabled flag and a list of strings. Values is an unmodifiable
 * view, so it rejects writes, but later changes to inValues still show through it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class StringListState implements ListConverter<StringListState>
{
	
	public final String name;
    public final List<String> values;
    public final boolean enabled;
	
	public StringListState(String inName, List<String> inValues, boolean inEnabled) {
        this.name = inName;
        this.values = Collections.unmodifiableList((List<? extends String>) inValues);
        this.enabled = inEnabled;
	}
	
}
