// Stands in for Firebase's DefaultUserAgentPublisher under the invented name
// platforminfo.VersionPublisher: the user-agent string of the component graph's library versions,
// followed by those of the global registry.
package platforminfo;

import java.util.Set;
import java.util.StringJoiner;

public final class VersionPublisher {
    public final Set<VersionEntry> versions;
    public final VersionRegistry registry;

    public VersionPublisher(Set<VersionEntry> versions, VersionRegistry registry) {
        this.versions = versions;
        this.registry = registry;
    }

    public String getUserAgent() {
        Set<VersionEntry> global = registry.getRegisteredVersions();
        return global.isEmpty() ? toUserAgent(versions) : toUserAgent(versions) + ' ' + toUserAgent(global);
    }

    private static String toUserAgent(Set<VersionEntry> entries) {
        StringJoiner joiner = new StringJoiner(" ");
        for (VersionEntry entry : entries) {
            joiner.add(entry.libraryName + '/' + entry.version);
        }
        return joiner.toString();
    }
}
