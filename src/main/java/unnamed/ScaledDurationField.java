/*
 * Duration field that scales every amount by a multiplier of 100 before delegating the addition to
 * the wrapped field.
 */
package unnamed;

public final class ScaledDurationField extends FieldBackedCounter {
    /**
     * Fixed at 100 by the constructor.
     */
    public final int multiplier;

    public ScaledDurationField(DurationUnitField durationUnitField, DurationKind durationKind) {
        super(durationUnitField, durationKind);
        this.multiplier = 100;
    }

    @Override
    public final long addScaled(int i, long j) {
        // The cast to long comes before the multiply, so i = 30,000,000 gives 3,000,000,000
        // instead of wrapping as an int.
        return this.field.add(j, (long) i * this.multiplier);
    }

    /**
     * Special-cases multipliers -1, 0 and 1; otherwise multiplies and checks for overflow by
     * dividing back. With 100, j2 = 5 adds 500; a product that overflows fails the division check
     * and reaches throwOverflow, returning 0 only if that call returns.
     */
    @Override
    public final long addMultipliedSaturated(long j, long j2) {
        int i = this.multiplier;
        if (i != -1) {
            if (i != 0) {
                if (i != 1) {
                    long j3 = i;
                    long product = j2 * j3;
                    if (product / j3 != j2) {
                        OverflowChecks.throwOverflow(i, j2);
                        return 0L;
                    }
                    j2 = product;
                }
            } else {
                j2 = 0;
            }
        } else if (j2 != Long.MIN_VALUE) {
            j2 = -j2;
        } else {
            OverflowChecks.throwOverflow(i, j2);
            return 0L;
        }
        return this.field.add(j, j2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ScaledDurationField) {
            ScaledDurationField scaledDurationField = (ScaledDurationField) obj;
            if (this.field.equals(scaledDurationField.field) && this.fieldType == scaledDurationField.fieldType && this.multiplier == scaledDurationField.multiplier) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final long getMaxScaled() {
        // The wrapped unit's milliseconds times 100.
        return this.field.getUnitMillis() * this.multiplier;
    }

    @Override
    public final int hashCode() {
        long j = this.multiplier;
        // Mixes the field's hash, the folded multiplier and one bit chosen by the field type's
        // ordinal.
        return this.field.hashCode() + (((int) (j ^ (j >>> 32))) + (1 << ((DurationKind.Standard) this.fieldType).ordinal));
    }
}
