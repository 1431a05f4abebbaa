/*
 * Gson model of a typeahead response holding suggestion entries, with value equality on that list.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TypeAhead {
    /**
     * Gson reads the list from either the primary or the alternate JSON key; if neither is present
     * the field stays null.
     */
    @SerializedName(alternate = "http://zdfheute.de/rels/search/typeahead-suggestions", value = "http://ralvarex.de/rels/search/typeahead-suggestions")
    private List<Suggestion> suggestions;

    public final List<Suggestion> getSuggestions() {
        return this.suggestions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeAhead)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.suggestions, ((TypeAhead) obj).suggestions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null list hashes to 0, consistent with equals treating two null lists as equal.
        return this.suggestions == null ? 0 : this.suggestions.hashCode();
    }

    @Override
    public final String toString() {
        return "TypeAhead(suggestions=" + this.suggestions + ")";
    }
}
