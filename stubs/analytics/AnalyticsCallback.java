// Stands in for media3's AnalyticsListener under the invented name analytics.AnalyticsCallback.
// Its only caller casts to it.
package analytics;

public interface AnalyticsCallback {
}
