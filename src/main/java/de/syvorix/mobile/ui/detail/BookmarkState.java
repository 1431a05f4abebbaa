/*
 * Models what the bookmark menu action can show. Bookmarked carries the article and whether it is
 * currently saved, and the single Unavailable instance means bookmarking cannot be offered.
 * Bookmarked compares as a value, checking the flag first and then the article.
 */
package de.syvorix.mobile.ui.detail;

import kotlin.jvm.internal.Intrinsics;

import unnamed.Article;

public abstract class BookmarkState {

    public static final class Bookmarked extends BookmarkState {
        public final boolean isBookmarked;
        public final Article document;

        public Bookmarked(boolean isBookmarked, Article document) {
            // Rejects a null article up front, since hashCode and toString use it without a check.
            document.getClass();
            this.isBookmarked = isBookmarked;
            this.document = document;
        }

        public int hashCode() {
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false; the article
            // hash is folded in with the usual multiply-by-31 step, keeping the hash consistent
            // with equals.
            int result = (this.isBookmarked ? 1231 : 1237);
            return result * 31 + this.document.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof BookmarkState.Bookmarked)) {
                return false;
            }

            BookmarkState.Bookmarked otherState = (BookmarkState.Bookmarked) other;
            if (this.isBookmarked != otherState.isBookmarked) {
                return false;
            }

            return Intrinsics.areEqual(this.document, otherState.document);
        }

        public String toString() {
            return "Bookmark(isBookmarked=" + this.isBookmarked + ", document=" + this.document + ")";
        }
    }

    public static final class Unavailable extends BookmarkState {
        public static final Unavailable INSTANCE = new Unavailable();
    }
}
