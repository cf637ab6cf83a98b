/*
 * Runs ProfilePhotoState and DataRepository against a Rider test server, driving each
 * callback-style method through call and reading the result it returns. The rider is stopped after
 * each test. The photo test checks that a refused upload leaves the current photo in place; the
 * data test covers a store guarded by an expected old value, a change made on the server, and
 * flags stored under a dotted key.
 */
package app.coroutines

import kotlinx.coroutines.runBlocking
import network.ProfileApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import server.userValues
import testing.Rider
import testing.call
import tormevan.rider.data.user.Avatar

class ProfileDataTest {
    private val rider = Rider()

    @After
    fun stop() = rider.stop()

    @Test
    fun uploadThenLoadTheProfilePhoto() = runBlocking {
        val photos = ProfilePhotoState(rider.api<ProfileApi>())
        val uploaded = call { photos.process(byteArrayOf(1, 2, 3), "image/png", it) }.a as Avatar
        // Uploaded URLs are avatars/1/ plus 16 hex characters and the extension taken from the
        // image/png type.
        assertTrue(uploaded.url!!.matches(Regex("avatars/1/[0-9a-f]{16}\\.png")))
        val current = Avatar(uploaded.url)
        // Loading hands back the same Avatar instance and publishes it as photo.
        assertSame(current, call { photos.load(current, it) }.a)
        assertEquals(current, photos.photo.value)
        // A gif upload is refused with HTTP 415, and photo still holds the earlier avatar.
        assertTrue(call { photos.process(byteArrayOf(1), "image/gif", it) }.toString().startsWith("Failure(retrofit2.HttpException: HTTP 415"))
        assertEquals(current, photos.photo.value)
    }

    @Test
    fun storeResolveAndFlagValuesOnTheAccount() = runBlocking {
        val data = DataRepository(rider.api<ProfileApi>())
        assertEquals("light", call { data.retrieve("theme", "light", it) }.a)
        assertEquals("dark", call { data.store("theme", "dark", null, it) }.a)
        // The expected old value "light" no longer matches the stored "dark", so the store fails
        // with 409.
        assertTrue(call { data.store("theme", "blue", "light", it) }.toString().contains("HTTP 409"))
        // The server value changes behind the repository: resolve with false keeps the local
        // "dark", and resolve with true fetches "sepia".
        rider.server.userValues.getValue(1)["theme"] = "sepia"
        assertEquals("dark", call { data.resolve("theme", false, it) }.a)
        assertEquals("sepia", call { data.resolve("theme", true, it) }.a)
        assertEquals(true, call { data.flag("location", "neverAsk", true, it) }.a)
        // flag stores the string "true" under "location.neverAsk", and values holds the sepia
        // fetched by resolve.
        assertEquals(mapOf("theme" to "sepia", "location.neverAsk" to "true"), data.values)
    }
}
