// Stands in for media3's DefaultAnalyticsCollector under the invented name analytics.SessionTracker:
// built from the player's clock (ComponentDispatcher's apply kind 0).
package analytics;

import util.TimeSource;

public final class SessionTracker {
    public final TimeSource timeSource;

    public SessionTracker(TimeSource timeSource) {
        this.timeSource = timeSource;
    }
}
