/*
 * Models a constraint outcome as one of two subtypes of an abstract base. ConstraintsNotMet
 * carries an integer reason and compares by that reason alone. Unconstrained is used through one
 * shared INSTANCE.
 */
package unnamed;

public abstract class ConstraintState {
    public final static class ConstraintsNotMet extends ConstraintState {
        public final int reason;

        public ConstraintsNotMet(int reason) {
            super();
            this.reason = reason;
        }

        @Override
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            }

            if(!(other instanceof ConstraintsNotMet)) {
                return false;
            }

            if(this.reason != ((ConstraintsNotMet)other).reason) {
                return false;
            }

            return true;
        }

        /**
         * The reason itself serves as the hash, so two objects that are equal by reason always
         * share a hash code.
         */
        @Override
        public int hashCode() {
            return this.reason;
        }

        @Override
        public String toString() {
            return Strings.append(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
        }
    }

    public final static class Unconstrained extends ConstraintState {
        public static final Unconstrained INSTANCE = new Unconstrained();
    }
}
