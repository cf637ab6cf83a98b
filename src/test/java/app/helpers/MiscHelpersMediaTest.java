/*
 * Robolectric tests for MiscHelpers' media factories: subtitle and metadata decoders chosen by
 * MIME type, track selections built from definitions, and DRM handling. The format helper gives
 * each Format one byte of initialization data and an optional DRM value, so the cases differ only
 * in MIME type and protection.
 */
package app.helpers;

import static org.junit.Assert.*;

import app.bundle.TrackFormat;
import bundle.Format;
import bundle.TrackGroup;
import drm.DrmSession;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import trackselection.AdaptiveSelection;
import trackselection.FixedTrackSelection;
import trackselection.TrackDefinition;
import trackselection.TrackSelection;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the app's own Application is not built yet
public class MiscHelpersMediaTest {
    private static Format format(String mime, Object drm) {
        return new Format("f", mime, -1, List.of(new byte[]{1}), drm);
    }

    @Test
    public void everyTextSubtitleTypeGetsADecoder() {
        for (String mime : List.of("text/x-ssa", "text/vtt", "application/x-mp4-vtt", "application/x-subrip",
                "application/x-quicktime-tx3g", "application/pgs", "application/dvbsubs", "application/ttml+xml")) {
            // Each listed type must count as a text subtitle type and get a decoder; another type
            // such as text/html throws IllegalArgumentException.
            assertTrue(MiscHelpers.isTextSubtitleType(format(mime, null)));
            assertNotNull(MiscHelpers.createSubtitleDecoder(format(mime, null)));
        }
        Format ssa = format("text/x-ssa", null);
        // The SSA decoder keeps the format's initialization data list itself.
        assertSame(ssa.initializationData, ((ssa.SsaDecoder) MiscHelpers.createSubtitleDecoder(ssa)).initializationData);
        assertThrows(IllegalArgumentException.class, () -> MiscHelpers.createSubtitleDecoder(format("text/html", null)));
    }

    @Test
    public void everyMetadataTypeGetsADecoder() {
        MiscHelpers helpers = new MiscHelpers();
        for (String mime : List.of("application/id3", "application/x-emsg", "application/x-scte35", "application/x-icy", "application/vnd.dvb.ait")) {
            assertTrue(helpers.isMetadataType(format(mime, null)));
            assertNotNull(helpers.createMetadataDecoder(format(mime, null)));
        }
        assertEquals(1, ((tables.TableDecoder) helpers.createMetadataDecoder(format("application/x-emsg", null))).kind);
        assertThrows(IllegalArgumentException.class, () -> helpers.createMetadataDecoder(format("audio/mp4", null)));
    }

    @Test
    public void trackSelectionsAreFixedOrAdaptiveWithCheckpoints() {
        TrackGroup group = new TrackGroup("g", new TrackFormat("a", "video/avc", 3000), new TrackFormat("b", "video/avc", 1000), new TrackFormat("c", "video/avc", 2000));
        // The four definitions are null, one track, all three tracks and no tracks.
        TrackSelection[] selections = new MiscHelpers().createTrackSelections(new TrackDefinition[]{
                null, new TrackDefinition(group, new int[]{2}, 1), new TrackDefinition(group, new int[]{0, 1, 2}, 0), new TrackDefinition(group, new int[0], 0)});
        // A null definition and one with no tracks both give null; one track gives a
        // FixedTrackSelection and several give an AdaptiveSelection.
        assertNull(selections[0]);
        assertArrayEquals(new int[]{2}, ((FixedTrackSelection) selections[1]).tracks);
        // Checkpoints start at 0, then list the bitrates 3000, 1000 and 2000 sorted: 1000, 2000,
        // 3000.
        assertEquals(List.of(0L, 1000L, 2000L, 3000L), ((AdaptiveSelection) selections[2]).checkpoints);
        assertNull(selections[3]);
    }

    @Test
    public void protectedFormatsGetAFailedDrmSession() {
        MiscHelpers helpers = new MiscHelpers();
        Format clear = format("video/avc", null);
        Format protectedFormat = format("video/avc", "widevine");
        // A clear format has crypto type 0 and no session; a format with a DRM value gets a
        // session already in STATE_ERROR with code 6001.
        assertEquals(0, helpers.getCryptoType(clear));
        assertNull(helpers.acquireSession(null, clear));
        DrmSession session = helpers.acquireSession(null, protectedFormat);
        assertEquals(DrmSession.STATE_ERROR, session.getState());
        assertEquals(6001, session.getError().errorCode);
        // createSeekMap returns a map that is not seekable.
        assertFalse(helpers.createSeekMap().isSeekable());
    }
}
