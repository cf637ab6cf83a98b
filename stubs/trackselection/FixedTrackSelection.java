// Stands in for media3's FixedTrackSelection: exactly one track of a group.
package trackselection;

import bundle.TrackGroup;

public final class FixedTrackSelection extends TrackSelectionOption {
    public final int type;

    public FixedTrackSelection(int track, int type, TrackGroup group) {
        super(group, new int[]{track});
        this.type = type;
    }
}
