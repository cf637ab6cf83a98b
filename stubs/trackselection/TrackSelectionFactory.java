// Stands in for media3's ExoTrackSelection.Factory.
package trackselection;

public interface TrackSelectionFactory {
    TrackSelection[] createTrackSelections(TrackDefinition[] definitions);
}
