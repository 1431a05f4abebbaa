/*
 * Value pairing an int objectIndex with a nullable Integer sourceId; equality and hash both use
 * the two fields.
 */
package unnamed;

public final class ObjectLocation {
    public final int objectIndex;

    public final Integer sourceId;

    public ObjectLocation(int objectIndex, Integer sourceId) {
        this.objectIndex = objectIndex;
        this.sourceId = sourceId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectLocation)) {
            return false;
        }
        ObjectLocation objectLocation = (ObjectLocation) obj;
        if (this.objectIndex != objectLocation.objectIndex) {
            return false;
        }
        return uo4.b(this.sourceId, objectLocation.sourceId);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Multiplies the index by 31 and adds the sourceId hash, 0 when null; index 2 with null
        // gives 62.
        int i = this.objectIndex * 31;
        Integer num = this.sourceId;
        return i + (num == null ? 0 : num.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text labels the fields group and dataOffset, not by their field names.
        return "ObjectLocation(group=" + this.objectIndex + ", dataOffset=" + this.sourceId + ")";
    }
}
