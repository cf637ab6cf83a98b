// Stands in for media3's BaseTrackSelection under the invented name trackselection.TrackSelectionOption:
// a group and the tracks selected in it.
package trackselection;

import bundle.TrackGroup;

public abstract class TrackSelectionOption implements TrackSelection {
    public final TrackGroup group;
    public final int[] tracks;

    protected TrackSelectionOption(TrackGroup group, int[] tracks) {
        this.group = group;
        this.tracks = tracks;
    }
}
