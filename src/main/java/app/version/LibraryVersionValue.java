/*
 * Holds one library's name and version as an immutable, null-free value, with equality, hash and
 * string forms built from both fields.
 */
package app.version;

public final class LibraryVersionValue extends LibraryVersion {
    private final String libraryName;
    private final String version;

    public LibraryVersionValue(String libraryName, String version) {
        // Both fields are checked here, so the getters never return null.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public String getVersion() {
        return this.version;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any LibraryVersion with equal name and version is equal, whatever its class.
        if (!(obj instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion object = (LibraryVersion) obj;
        if (this.libraryName.equals(object.getLibraryName()) && this.version.equals(object.getVersion())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Uses the same two fields as equals, so equal values always hash alike.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    public String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }
}
