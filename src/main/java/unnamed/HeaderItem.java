/*
 * List entry with value equality: two HeaderItems are equal exactly when their resId matches.
 * hashCode returns resId, so equal items hash alike. The ListItem base is given 0.
 */
package unnamed;

/**
 * A header item identified by its resource id.
 */
public final class HeaderItem extends ListItem {

    public final int resId;

    public HeaderItem(int resId) {
        super(0);
        this.resId = resId;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof HeaderItem && resId == ((HeaderItem) other).resId);
    }

    @Override
    public final int hashCode() {
        return resId;
    }

    @Override
    public final String toString() {
        return "HeaderItem(resId=" + resId + ")";
    }
}
