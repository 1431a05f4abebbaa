/*
 * Mutable layout data for one child of a row or column: weight, fill flag and cross-axis
 * alignment, with value-based equals and hashCode.
 */
package unnamed;

public final class RowColumnParentData {
    public float weight = 0.0f;
    public boolean fill = true;
    public Alignment crossAxisAlignment = null;

    // The argument is ignored; every field starts with its default value.
    public RowColumnParentData(int flags) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowColumnParentData)) {
            return false;
        }
        RowColumnParentData rowColumnParentData = (RowColumnParentData) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.weight, rowColumnParentData.weight) != 0) {
            return false;
        }
        if (this.fill != rowColumnParentData.fill) {
            return false;
        }
        if (!ComparisonUtilsKt.objectEquals(this.crossAxisAlignment, rowColumnParentData.crossAxisAlignment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. With weight 0,
        // fill true and no alignment, this gives (0 * 31 + 1231) * 31 = 38161, and the return
        // gives 38161 * 31 = 1182991.
        int result = (Float.floatToIntBits(this.weight) * 31 + (this.fill ? 1231 : 1237)) * 31;
        Alignment alignment = this.crossAxisAlignment;
        return (result + (alignment == null ? 0 : alignment.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        // flowLayoutData is always printed as null; no field backs it.
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment
                + ", flowLayoutData=null)";
    }
}
