/*
 * Wraps another time field and shifts every value it reports by a fixed non-zero offset. get adds
 * the offset, and set subtracts it before delegating. The bounds are the wrapped field's bounds
 * shifted by the same offset. add and addWrapped delegate to the superclass, then check the
 * shifted value at the resulting instant against those bounds. Rounding, remainder, leap and
 * duration queries go straight to the wrapped field.
 */
package unnamed;

public final class OffsetDateTimeField extends WrappingTimeField {
    public final int iOffset;
    public final int iMin;
    public final int iMax;

    public OffsetDateTimeField(TimeField timeField, int i) {
        // timeField must be non-null even though the type lookup tolerates null, because the
        // three-argument constructor reads its minimum and maximum.
        this(timeField, timeField == null ? null : timeField.getType(), i);
    }

    @Override
    public final long add(int i, long j) {
        long result = super.add(i, j);
        FieldBounds.check(this, get(result), this.iMin, this.iMax);
        return result;
    }

    @Override
    public final long addWrapped(long j, long j2) {
        long result = super.addWrapped(j, j2);
        FieldBounds.check(this, get(result), this.iMin, this.iMax);
        return result;
    }

    @Override
    public final int get(long j) {
        return wrappedField.get(j) + this.iOffset;
    }

    @Override
    public final TimeDuration getDurationField() {
        return wrappedField.getDurationField();
    }

    @Override
    public final int getMaximumValue() {
        return this.iMax;
    }

    @Override
    public final int getMinimumValue() {
        return this.iMin;
    }

    @Override
    public final boolean isLeap(long j) {
        return wrappedField.isLeap(j);
    }

    @Override
    public final long remainder(long j) {
        return wrappedField.remainder(j);
    }

    @Override
    public final long roundCeiling(long j) {
        return wrappedField.roundCeiling(j);
    }

    @Override
    public final long roundFloor(long j) {
        return wrappedField.roundFloor(j);
    }

    @Override
    public final long set(int i, long j) {
        // The incoming value is in shifted terms, so it is checked against the shifted bounds and
        // then converted back. With offset 1 over a 0..59 field, set(60, t) hands 59 to the
        // wrapped field.
        FieldBounds.check(this, i, this.iMin, this.iMax);
        return wrappedField.set(i - this.iOffset, j);
    }

    public OffsetDateTimeField(TimeField timeField, TimeFieldType timeFieldType, int i) {
        super(timeField, timeFieldType);
        if (i != 0) {
            this.iOffset = i;
            // The bounds are the wrapped bounds plus the offset. For example, a 0..59 field with
            // offset 1 gets iMin 1 and iMax 60.
            if (Integer.MIN_VALUE < timeField.getMinimumValue() + i) {
                this.iMin = timeField.getMinimumValue() + i;
            } else {
                this.iMin = Integer.MIN_VALUE;
            }
            if (Integer.MAX_VALUE > timeField.getMaximumValue() + i) {
                this.iMax = timeField.getMaximumValue() + i;
            } else {
                this.iMax = Integer.MAX_VALUE;
            }
        } else {
            // A zero offset is refused. throw null ends construction on this path even if fail
            // returns, so the final fields never need values here.
            ExecutorComponent.fail("The offset cannot be zero");
            throw null;
        }
    }
}
