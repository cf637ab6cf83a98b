// Stands in for Firebase's GlobalLibraryVersionRegistrar under the invented name
// platforminfo.VersionRegistry: the process-wide set of library versions registered outside the
// component graph. The one instance lives in the static field that its creator fills.
package platforminfo;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class VersionRegistry {
    public static volatile VersionRegistry instance;

    private final Set<VersionEntry> versions = new HashSet<>();

    /** The int is R8's marker for a synthetic constructor; it carries no value. */
    public VersionRegistry(int marker) {
    }

    public synchronized void registerVersion(String libraryName, String version) {
        versions.add(new VersionEntry(libraryName, version));
    }

    public synchronized Set<VersionEntry> getRegisteredVersions() {
        return Collections.unmodifiableSet(new HashSet<>(versions));
    }
}
