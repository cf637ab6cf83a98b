// Stands in for media3's AdaptiveTrackSelection: several tracks of a group with the bandwidth
// checkpoints it adapts along.
package trackselection;

import app.bundle.TrackFormat;
import bundle.TrackGroup;
import collect.FixedList;
import collect.TrackMap;
import collect.TrackRef;
import java.util.Arrays;

public final class AdaptiveSelection extends TrackSelectionOption {
    /** The checkpoints built for this selection's definition. */
    public FixedList<Long> checkpoints;

    public AdaptiveSelection(TrackGroup group, int[] tracks) {
        super(group, tracks);
    }

    /**
     * One builder per definition, at the definition's index: for a definition with more than one
     * track, a 0 checkpoint followed by its tracks' bitrates in ascending order (an unknown bitrate,
     * -1, counts as 0); null for the others.
     */
    public static TrackMap adaptationCheckpoints(TrackDefinition[] definitions) {
        TrackRef[] builders = new TrackRef[definitions.length];
        for (int i = 0; i < definitions.length; i++) {
            TrackDefinition definition = definitions[i];
            if (definition == null || definition.tracks.length <= 1) {
                continue;
            }
            long[] bitrates = new long[definition.tracks.length];
            for (int j = 0; j < bitrates.length; j++) {
                TrackFormat format = definition.group.formats[definition.tracks[j]];
                bitrates[j] = Math.max(0, format.bitrate);
            }
            Arrays.sort(bitrates);
            TrackRef builder = new TrackRef().add(0L);
            for (long bitrate : bitrates) {
                builder.add(bitrate);
            }
            builders[i] = builder;
        }
        return new TrackMap(builders);
    }
}
