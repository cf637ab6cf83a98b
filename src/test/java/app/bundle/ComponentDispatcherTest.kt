/*
 * Tests ComponentDispatcher, whose integer kind selects the job an instance does. Depending on the
 * kind it restores objects from Bundles, maps a timed value, builds a version publisher from a
 * component container or sends an event to a player listener. The rating creator is tested as
 * well. The bundle helper lets each test write its input Bundles inline as key–value pairs.
 */
package app.bundle

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.widget.N1_2
import cue.CueInfo
import errors.TimeoutFailure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import platforminfo.VersionEntry
import platforminfo.VersionPublisher
import player.PlayerFailure
import stream.StreamKeyItem
import timing.TimedValue
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the app's own Application is not built yet
class ComponentDispatcherTest {
    /**
     * Each value is stored according to its type; a value of any type not listed is skipped
     * without error. Uri and lists are stored as parcelables.
     */
    private fun bundle(vararg pairs: Pair<String, Any>) = Bundle().apply {
        for ((k, v) in pairs) when (v) {
            is String -> putString(k, v); is Int -> putInt(k, v); is Boolean -> putBoolean(k, v); is Float -> putFloat(k, v)
            is Bundle -> putBundle(k, v); is Uri -> putParcelable(k, v); is IntArray -> putIntArray(k, v)
            is ArrayList<*> -> @Suppress("UNCHECKED_CAST") putParcelableArrayList(k, v as ArrayList<android.os.Parcelable>)
        }
    }

    @Test
    fun sourceInfoReadsStreamKeysSubtitlesAndDrm() {
        val key = StreamKeyItem(0, 1, 2)
        val uuid = UUID.randomUUID()
        // The source has one stream key, one German subtitle, and DRM settings whose headers mix a
        // string with an int.
        val source = bundle(
            SourceInfo.KEY_URI to Uri.parse("https://media.example/a.m3u8"),
            SourceInfo.KEY_STREAM_KEYS to arrayListOf(key),
            SourceInfo.KEY_SUBTITLES to arrayListOf(bundle(SubtitleInfo.KEY_URI to Uri.parse("https://media.example/a.vtt"), SubtitleInfo.KEY_LANGUAGE to "de")),
            SourceInfo.KEY_DRM to bundle(DrmSettings.KEY_SCHEME_UUID to uuid.toString(), DrmSettings.KEY_HEADERS to bundle("h" to "v", "n" to 1)),
        )
        // Kind 2 reads a SourceInfo.
        val info = ComponentDispatcher(2).fromBundle(source) as SourceInfo
        assertEquals(listOf(key), info.streamKeys)
        assertEquals("de", (info.subtitles[0] as SubtitleInfo).language)
        // The scheme UUID is written as a string and comes back parsed.
        assertEquals(uuid, info.drmSettings.schemeUuid)
        assertEquals(mapOf("h" to "v"), info.drmSettings.headers) // non-string header values are dropped
        // An empty bundle throws NullPointerException rather than yielding a SourceInfo.
        assertThrows(NullPointerException::class.java) { ComponentDispatcher(2).fromBundle(Bundle()) }
    }

    @Test
    fun ratingCreatorPicksTheConcreteRating() {
        // Rating type 2 yields a StarRating; with no maximum in the bundle, maxStars is 5.
        val star = UserRating.CREATOR.fromBundle(bundle(UserRating.KEY_RATING_TYPE to 2, StarRating.KEY_STAR_RATING to 3.5f)) as StarRating
        assertEquals(5, star.maxStars)
        assertEquals(3.5f, star.starRating)
        // Type 3 yields a ThumbRating, and a thumbs-up value alone still leaves rated false.
        val thumb = UserRating.CREATOR.fromBundle(bundle(UserRating.KEY_RATING_TYPE to 3, ThumbRating.KEY_THUMBS_UP to true)) as ThumbRating
        assertEquals(false, thumb.rated)
        // Any other type number is rejected, and the number appears in the message.
        val error = assertThrows(IllegalArgumentException::class.java) { UserRating.CREATOR.fromBundle(bundle(UserRating.KEY_RATING_TYPE to 9)) }
        assertEquals("Unknown RatingType: 9", error.message)
    }

    @Test
    fun cueReadsLineOnlyWithItsTypeAndTrackGroupsSizeMissingArrays() {
        // Kind 24 reads a cue; its line given without a line type is dropped and left at
        // -Float.MAX_VALUE, while its size is kept.
        val cue = ComponentDispatcher(24).fromBundle(bundle(CueInfo.KEY_TEXT to "hi", CueInfo.KEY_LINE to 0.5f, CueInfo.KEY_SIZE to 0.8f)) as CueInfo
        assertEquals(-Float.MAX_VALUE, cue.line)
        assertEquals(0.8f, cue.size)
        // Kind 22 reads a track group state; with no support array in the bundle, trackSupport is
        // still sized to the group's two formats.
        val group = bundle(TrackGroupInfo.KEY_FORMATS to arrayListOf(bundle(TrackFormat.KEY_ID to "a"), bundle(TrackFormat.KEY_ID to "b")))
        val state = ComponentDispatcher(22).fromBundle(bundle(TrackGroupState.KEY_TRACK_GROUP to group)) as TrackGroupState
        assertEquals(listOf("a", "b"), state.group.formats.map { it.id })
        assertEquals(2, state.trackSupport.size)
        // Kind 9 maps a TimedValue whose time is -9223372036854775807 to 0.
        assertEquals(0L, ComponentDispatcher(9).apply(TimedValue("x", -9223372036854775807L)))
    }

    @Test
    fun versionPublishersShareOneRegistry() {
        // In this container get always throws and setOf offers one version entry, so the publisher
        // can only draw on that set.
        val container = object : N1_2 {
            override fun <T> get(type: Class<T>): T = throw IllegalArgumentException(type.name)
            @Suppress("UNCHECKED_CAST")
            override fun <T> setOf(type: Class<T>): Set<T> = setOf(VersionEntry("fire-core", "21.0.0")) as Set<T>
        }
        // Kind 7 builds a new publisher on each call, but both share one registry.
        val first = ComponentDispatcher(7).create(container) as VersionPublisher
        val second = ComponentDispatcher(7).create(container) as VersionPublisher
        assertNotSame(first, second)
        assertSame(first.registry, second.registry)
        // A version registered through one publisher shows in the other's userAgent after the
        // container's entry, as name/version pairs joined by a space.
        first.registry.registerVersion("kotlin", "2.2")
        assertEquals("fire-core/21.0.0 kotlin/2.2", second.userAgent)
    }

    @Test
    fun listenerEventsReachTheListener() {
        val seen = mutableListOf<Any>()
        val listener = object : PlayerListener {
            override fun onError(error: PlayerFailure) { seen += error }
            override fun onUpdate() { seen += "update" }
        }
        // Kind 27 delivers an error and kind 5 an update, and they are recorded in call order.
        ComponentDispatcher(27).invoke(listener)
        ComponentDispatcher(5).invoke(listener)
        val failure = seen[0] as PlayerFailure
        // The delivered error has code 1003 and a TimeoutFailure as its cause.
        assertEquals(1003, failure.errorCode)
        assertTrue(failure.cause is TimeoutFailure)
        assertEquals("update", seen[1])
    }
}
