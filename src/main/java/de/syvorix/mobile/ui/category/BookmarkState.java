/*
 * Models the save action of a category page as one of three kinds, each carrying the page's
 * Document. Bookmarked holds whether the page is bookmarked, Following holds whether its topic is
 * followed, and Disabled offers neither. The subclasses are value types: equals compares the flag
 * and the document, and Intrinsics.areEqual lets two null documents match.
 * CategoryFragment.updateMenuItems picks its menu items by the subclass, and onOptionsItemSelected
 * acts only on Bookmarked.
 */
package de.syvorix.mobile.ui.category;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Document;

/**
 * Any new subclass also needs a branch in CategoryFragment.updateMenuItems, which calls
 * NoWhenBranch.fail for kinds it does not know.
 */
public abstract class BookmarkState {

    public static final class Bookmarked extends BookmarkState {

        /**
         * Current state of the bookmark, not the requested one; CategoryFragment toggles by adding
         * or removing depending on this value.
         */
        public final boolean isBookmarked;
        public final Document document;

        public Bookmarked(boolean isBookmarked, Document document) {
            this.isBookmarked = isBookmarked;
            this.document = document;
        }

        @Override
        public final boolean equals(Object other) {
            // Identity is checked first, then the class, then each field in turn, so a Following
            // with the same flag and document is still not equal.
            if (this == other) {
                return true;
            } else if (!(other instanceof Bookmarked)) {
                return false;
            } else {
                Bookmarked bookmarked = (Bookmarked)other;
                if (this.isBookmarked != bookmarked.isBookmarked) {
                    return false;
                } else if (!Intrinsics.areEqual(this.document, bookmarked.document)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            // Worked example: a true flag and a document hash of 10 give 1231 * 31 + 10 = 38171,
            // and a false flag gives 1237 * 31 + 10 = 38357. document is dereferenced here, so any
            // instance that is hashed needs a non-null document.
            int flagHash = (this.isBookmarked ? 1231 : 1237) * 31;
            return this.document.hashCode() + flagHash;
        }

        @Override
        public final String toString() {
            return "BookmarkState(isBookmarked=" + this.isBookmarked + ", document=" + this.document + ")";
        }
    }

    public static final class Following extends BookmarkState {

        public final boolean isFollowing;
        public final Document document;

        public Following(boolean isFollowing, Document document) {
            this.isFollowing = isFollowing;
            this.document = document;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Following)) {
                return false;
            } else {
                Following following = (Following)other;
                if (this.isFollowing != following.isFollowing) {
                    return false;
                } else if (!Intrinsics.areEqual(this.document, following.document)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            // Mixes the fields the same way as Bookmarked, so a Bookmarked and a Following with
            // equal flag and document share a hash while equals still tells them apart by class.
            int flagHash = (this.isFollowing ? 1231 : 1237) * 31;
            return this.document.hashCode() + flagHash;
        }

        @Override
        public final String toString() {
            return "FollowState(isFollowing=" + this.isFollowing + ", document=" + this.document + ")";
        }
    }

    public static final class Disabled extends BookmarkState {

        public final Document document;

        public Disabled(Document document) {
            this.document = document;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Disabled)) {
                return false;
            } else {
                Disabled disabled = (Disabled)other;
                if (!Intrinsics.areEqual(this.document, disabled.document)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            // With no flag, the hash is the document's own hash, and like the other kinds it needs
            // a non-null document.
            return this.document.hashCode();
        }

        @Override
        public final String toString() {
            return "DisabledState(document=" + this.document + ")";
        }
    }
}
