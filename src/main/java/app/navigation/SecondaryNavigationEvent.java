package app.navigation;

/** The location rationale's "denied" answer, results.PermissionDenied, under the name the rental home reads it by. */
public final class SecondaryNavigationEvent {
    public static final results.PermissionDenied INSTANCE = results.PermissionDenied.INSTANCE;

    private SecondaryNavigationEvent() {
    }
}
