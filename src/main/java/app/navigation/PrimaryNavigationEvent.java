package app.navigation;

/** The location rationale's "granted" answer, results.PermissionGranted, under the name the rental home reads it by. */
public final class PrimaryNavigationEvent {
    public static final results.PermissionGranted INSTANCE = results.PermissionGranted.INSTANCE;

    private PrimaryNavigationEvent() {
    }
}
