/*
 * Orders entries by major number, then by minor number; key and value must be non-null but play no
 * part in the order. For example, (2, 5) against (2, 3) gives 2, and (1, 9) against (2, 0) gives
 * -1.
 */
package unnamed;

public final class SortableVersion implements Comparable {

    public final int major;
    public final int minor;
    public final String key;
    public final String value;

    public SortableVersion(String key, String value, int major, int minor) {
        key.getClass();
        value.getClass();
        this.major = major;
        this.minor = minor;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object o) {
        SortableVersion version = (SortableVersion) o;
        version.getClass();
        int diff = this.major - version.major;
        return diff == 0 ? this.minor - version.minor : diff;
    }
}
