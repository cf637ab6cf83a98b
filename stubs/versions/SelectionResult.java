// Stands in for Play services' DynamiteModule.VersionPolicy.SelectionResult: the versions seen and the
// choice made (0 none, -1 local, 1 remote).
package versions;

public final class SelectionResult {
    public final int kind;
    public int localVersion;
    public int remoteVersion;
    public int selection;

    public SelectionResult(int kind) {
        this.kind = kind;
    }
}
