/*
 * Closed set of states for a filter topic: Content holds loaded data, Loading holds the topic and
 * possibly null data, and Error holds the topic and a throwable. All three expose getFilterTopic
 * and getData, and Error's getData always returns null. Each is a value class whose equals,
 * hashCode and toString cover both of its fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callers can read getData on any state: it is non-null for Content, may be null for Loading, and
 * is null for Error.
 */
public abstract class FilterState {
    public abstract FilterData getData();

    public abstract FilterTopic getFilterTopic();

    /**
     * Loaded state; getClass on both arguments makes a null topic or null data throw
     * NullPointerException at construction.
     */
    public static final class Content extends FilterState {
        public final FilterTopic filterTopic;
        public final FilterData data;

        public Content(FilterTopic filterTopic, FilterData filterData) {
            filterTopic.getClass();
            filterData.getClass();
            this.filterTopic = filterTopic;
            this.data = filterData;
        }

        @Override
        public final FilterTopic getFilterTopic() {
            return this.filterTopic;
        }

        @Override
        public final FilterData getData() {
            return this.data;
        }

        @Override
        public final String toString() {
            return "Content(filterTopic=" + this.filterTopic + ", data=" + this.data + ')';
        }

        /**
         * Combines the hashes as topic*31 + data, so hashes 2 and 5 give 67; this agrees with
         * equals, which compares the same two fields.
         */
        @Override
        public final int hashCode() {
            int result = this.filterTopic.hashCode();
            return (result * 31) + this.data.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The instanceof check also keeps a Loading with the same topic and data from equaling
            // a Content.
            if (!(other instanceof Content)) {
                return false;
            }
            Content it = (Content) other;
            if (!Intrinsics.areEqual(this.filterTopic, it.filterTopic)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.data, it.data)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Failure state; both topic and throwable must be non-null, and there is no data field, so
     * getData returns null.
     */
    public static final class Error extends FilterState {
        public final FilterTopic filterTopic;
        public final Throwable error;

        public Error(FilterTopic filterTopic, Throwable th) {
            filterTopic.getClass();
            th.getClass();
            this.filterTopic = filterTopic;
            this.error = th;
        }

        @Override
        public final FilterTopic getFilterTopic() {
            return this.filterTopic;
        }

        @Override
        public final FilterData getData() {
            return null;
        }

        @Override
        public final String toString() {
            return "Error(filterTopic=" + this.filterTopic + ", error=" + this.error + ')';
        }

        /**
         * Throwable does not override equals, so unless a subclass does, two distinct exception
         * objects never compare equal, even with the same message.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Error)) return false;
            Error otherError = (Error) other;
            if (!Intrinsics.areEqual(this.filterTopic, otherError.filterTopic)) return false;
            if (!Intrinsics.areEqual(this.error, otherError.error)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            FilterTopic ft = this.filterTopic;
            Throwable err = this.error;

            int firstMul = ft.hashCode();

            return (firstMul * 31) + err.hashCode();
        }
    }

    /**
     * Only the topic is checked for null; data may be null, and equals treats two null data values
     * as equal.
     */
    public static final class Loading extends FilterState {
        public final FilterTopic filterTopic;
        public final FilterData data;

        public Loading(FilterTopic filterTopic, FilterData filterData) {
            filterTopic.getClass();
            this.filterTopic = filterTopic;
            this.data = filterData;
        }

        @Override
        public final FilterTopic getFilterTopic() {
            return this.filterTopic;
        }

        @Override
        public final FilterData getData() {
            return this.data;
        }

        @Override
        public final String toString() {
            return "Loading(filterTopic=" + this.filterTopic + ", data=" + this.data + ')';
        }

        @Override
        public final int hashCode() {
            int result = this.filterTopic.hashCode();
            FilterData filterData = this.data;
            // Null data contributes 0, so Loading(t, null) hashes to t.hashCode()*31.
            return (result * 31) + (filterData == null ? 0 : filterData.hashCode());
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Loading)) {
                return false;
            }
            Loading loading = (Loading) other;
            if (!Intrinsics.areEqual(this.filterTopic, loading.filterTopic)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.data, loading.data)) {
                return false;
            }
            return true;
        }
    }
}
