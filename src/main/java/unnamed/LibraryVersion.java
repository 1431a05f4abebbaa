/*
 * Immutable pair of library name and version. Equality holds against any `LibraryInfo` with the
 * same two values, and the hash combines both fields.
 */
package unnamed;

import javax.annotation.Nonnull;

public final class LibraryVersion extends LibraryInfo {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // A null version is reported and then fails construction, since `throw null` throws a
        // `NullPointerException`.
        if (version != null) {
            this.version = version;
        } else {
            ErrorReporter.reportNull("Null version");
            throw null;
        }
    }

    @Override
    @Nonnull
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    @Nonnull
    public final String getVersion() {
        return this.version;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=");
        builder.append(this.libraryName);
        builder.append(", version=");
        return TextBuilders.finish(builder, this.version, "}");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryInfo) {
            // Comparison goes through the other object's getters, so a different `LibraryInfo`
            // type with the same name and version counts as equal.
            return this.libraryName.equals(((LibraryInfo) obj).getLibraryName()) && this.version.equals(((LibraryInfo) obj).getVersion());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the name hash with 1000003, then XORs the version hash, so objects that are equal
        // by these fields get equal hashes.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }
}
