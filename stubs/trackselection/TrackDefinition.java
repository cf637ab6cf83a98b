// Stands in for media3's ExoTrackSelection.Definition: a track group, the tracks chosen in it and the
// selection type.
package trackselection;

import bundle.TrackGroup;

public final class TrackDefinition {
    public final TrackGroup group;
    public final int[] tracks;
    public final int type;

    public TrackDefinition(TrackGroup group, int[] tracks, int type) {
        this.group = group;
        this.tracks = tracks;
        this.type = type;
    }
}
