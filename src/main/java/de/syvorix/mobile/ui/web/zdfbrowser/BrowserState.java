/*
 * Models what the page's toolbar actions can show: either a bookmark state carrying a flag, or a
 * single Empty value meaning bookmarking is unavailable. The fragment sets menu icons and
 * visibility by checking which of the two it receives.
 */
package de.syvorix.mobile.ui.web.zdfbrowser;

public abstract class BrowserState {

    public static final class Bookmark extends BrowserState {
        /**
         * True when the current page is already stored as a bookmark.
         */
        public final boolean bookmarked;

        public Bookmark(boolean isBookmarked) {
            this.bookmarked = isBookmarked;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Bookmark)) {
                return false;
            }
            return this.bookmarked == ((Bookmark) other).bookmarked;
        }

        @Override
        public final int hashCode() {
            // Uses the same two values as Boolean.hashCode, so it stays consistent with equals,
            // which compares only the flag.
            return this.bookmarked ? 1231 : 1237;
        }

        @Override
        public final String toString() {
            return "Bookmark(isBookmarked=" + this.bookmarked + ")";
        }
    }

    public static final class Empty extends BrowserState {
        /**
         * Has no fields and no equals override, so callers compare against this one instance by
         * identity.
         */
        public static final Empty INSTANCE = new Empty();
    }
}
