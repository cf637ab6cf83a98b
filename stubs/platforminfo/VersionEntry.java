// Stands in for Firebase's platforminfo LibraryVersion under the invented name
// platforminfo.VersionEntry: one library name with its version.
package platforminfo;

import java.util.Objects;

public final class VersionEntry {
    public final String libraryName;
    public final String version;

    public VersionEntry(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VersionEntry && libraryName.equals(((VersionEntry) other).libraryName)
                && version.equals(((VersionEntry) other).version);
    }

    @Override
    public int hashCode() {
        return Objects.hash(libraryName, version);
    }
}
