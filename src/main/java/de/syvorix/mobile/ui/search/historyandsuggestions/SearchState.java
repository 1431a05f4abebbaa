/*
 * States for the history and suggestions list: two singletons, Empty and Idle, plus History and
 * Suggestions, which each carry a list of LabelItem. The list-carrying states compare by list
 * content, while Empty and Idle rely on identity, with one shared instance each.
 */
package de.syvorix.mobile.ui.search.historyandsuggestions;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.LabelItem;

public abstract class SearchState {

    public static final class Empty extends SearchState {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class History extends SearchState {

        /**
         * The list passed to the constructor is kept as-is, without a copy.
         */
        public final List<LabelItem> items;

        /**
         * A null list throws NullPointerException on getClass.
         */
        public History(List<? extends LabelItem> items) {
            items.getClass();
            this.items = (List<LabelItem>) items;
        }

        /**
         * Two History states holding equal lists compare equal, even when they are different
         * objects.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof History)) {
                return false;
            }
            History other = (History) obj;
            if (!Intrinsics.areEqual(this.items, other.items)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.items.hashCode();
        }

        @Override
        public final String toString() {
            return "History(items=" + this.items + ")";
        }
    }

    public static final class Idle extends SearchState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Suggestions extends SearchState {

        public final List<LabelItem> items;

        /**
         * A null list throws NullPointerException; the list reference itself is stored.
         */
        public Suggestions(List<? extends LabelItem> items) {
            items.getClass();
            this.items = (List<LabelItem>) items;
        }

        /**
         * Equality follows list content, matching hashCode, which uses the list's own hash.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Suggestions)) {
                return false;
            }
            Suggestions other = (Suggestions) obj;
            if (!Intrinsics.areEqual(this.items, other.items)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.items.hashCode();
        }

        @Override
        public final String toString() {
            return "Suggestions(items=" + this.items + ")";
        }
    }
}
