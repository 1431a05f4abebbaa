/*
 * Value holder for one list of search focus topic items, with equality, hash code and text form
 * all taken from that list. equals returns true at once for the same instance. Otherwise the other
 * object must be this type and hold an equal list.
 */
package unnamed;

import java.util.ArrayList;

final public class SearchFocusTopicsStateWrapper {

	public final ArrayList searchFocusTopicsListItems;

	public SearchFocusTopicsStateWrapper(ArrayList searchFocusTopicsListItems) {
		this.searchFocusTopicsListItems = searchFocusTopicsListItems;
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (!(other instanceof SearchFocusTopicsStateWrapper)) {
				return false;
			} else {
				SearchFocusTopicsStateWrapper that = (SearchFocusTopicsStateWrapper) other;
				if (!this.searchFocusTopicsListItems.equals(that.searchFocusTopicsListItems)) {
					return false;
				}
			}
		}

		return true;

	}

	@Override
	public final String toString() {
		return "SearchFocusTopicsStateContentWrapper(searchFocusTopicsListItems=" + this.searchFocusTopicsListItems + ")";
	}

	@Override
	public final int hashCode() {
		return this.searchFocusTopicsListItems.hashCode();
	}
}
