/*
 * Mutable holder of matching state: text fields start empty, the index fields and baseId start at
 * -1, and flags, count and weight keep Java's zero defaults.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class QueryMatchState {
    public boolean enabled;
    public boolean visible;
    public float weight;

    /**
     * Starts as the immutable empty set, so it must be replaced rather than added to.
     */
    public Set<String> categories = Collections.emptySet();
    public String label;
    public String text;
    public int flags;
    public String defaultValue;
    public String hint;
    public int count;
    public int startIndex;
    public int endIndex;
    public final int baseId;
    public int tagIndex;
    public int idIndex;
    public int priorityIndex;
    public boolean required;

    public QueryMatchState() {
        this.text = "";
        this.enabled = false;
        this.visible = false;
        this.label = "";
        this.hint = "";
        this.defaultValue = null;
        this.baseId = -1;
        this.startIndex = -1;
        this.endIndex = -1;
        this.tagIndex = -1;
        this.idIndex = -1;
        this.priorityIndex = -1;
        this.required = false;
    }

    // Returns i unchanged when str is empty or i is unset, i + i2 on a match, else -1.
    public static int matchIndex(String str, String str2, int i, int i2) {
        // Examples: ("a", "a", 3, 2) gives 5, ("a", "b", 3, 2) gives -1, and ("", "b", 3, 2) gives
        // 3.
        if (str.isEmpty() || i == -1) {
            return i;
        }
        if (str.equals(str2)) {
            return i + i2;
        }
        return -1;
    }
}
