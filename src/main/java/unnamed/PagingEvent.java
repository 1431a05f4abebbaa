/*
 * A closed set of paging events: a stateless Empty, the Last singleton, and Refresh, which carries
 * a Phase.
 */
package unnamed;

public abstract class PagingEvent {

    public static final class Empty extends PagingEvent {
    }

    public static final class Last extends PagingEvent {
        public static final Last INSTANCE = new Last();

        @Override
        public final boolean equals(Object obj) {
            // Every Last instance equals every other, which keeps equals consistent with the
            // constant hashCode even for an instance other than INSTANCE.
            return this == obj || (obj instanceof Last);
        }

        @Override
        public final int hashCode() {
            return 967869129;
        }

        @Override
        public final String toString() {
            return "Last";
        }
    }

    public static final class Refresh extends PagingEvent {
        public final Phase page;

        public Refresh(Phase phase) {
            this.page = phase;
        }
    }
}
