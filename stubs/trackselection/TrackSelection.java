// Stands in for media3's ExoTrackSelection.
package trackselection;

public interface TrackSelection {
}
