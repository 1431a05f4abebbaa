/*
 * Key without state, whose instances are all equal and share one hash code, plus a factory for a
 * blank android.app.Person.
 */
package unnamed;

import android.app.Person;

import j$.util.Objects;

public final class PlaceholderKey {
    public static final class PersonFactory {
        public static Person createPerson(PlaceholderKey wrapped) {
            // The Person has a null name, icon, uri and key, and is neither a bot nor important.
            // android.app.Person requires API 28.
            return new Person.Builder()
                    .setName(null)
                    .setIcon(null)
                    .setUri(null)
                    .setKey(null)
                    .setBot(false)
                    .setImportant(false)
                    .build();
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (!(object instanceof PlaceholderKey)) {
            return false;
        }

        PlaceholderKey other = (PlaceholderKey) object;
        // Every comparison here is between constants, so any PlaceholderKey equals any other. Only
        // null and other types are unequal.
        return "null".equals("null") && Boolean.FALSE.equals(Boolean.FALSE) && Boolean.FALSE.equals(Boolean.FALSE);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(null, null, Boolean.FALSE, Boolean.FALSE);
    }
}
