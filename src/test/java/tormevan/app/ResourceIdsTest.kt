/*
 * Checks that fixed numeric resource ids used in the code resolve, under Robolectric, to resources
 * of the expected type. It also checks that a plain string and a format string give the expected
 * text. Layouts are inflated by id to look up the text views the code expects inside them, so a
 * changed resource table shows up as a failing test.
 */
package tormevan.app

import android.app.Application
import android.view.LayoutInflater
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceIdsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun numericIdsFromTheCodeResolveToTheirTypes() {
        val res = context.resources
        // Ids as the code writes them: layout, id, string, dimen, drawable, raw.
        mapOf(2131558433 to "layout", 2131362041 to "id", 2132018055 to "string", 2131166192 to "dimen",
            2131231977 to "drawable", 2131951616 to "raw").forEach { (id, type) ->
            assertEquals(type, res.getResourceTypeName(id))
        }
        assertEquals("Phone number", res.getString(2132018055))
        // The format string places its argument after the prefix.
        assertEquals("Error: bad", res.getString(2132018089, "bad"))
    }

    @Test
    fun layoutsHoldTheViewsTheCodeLooksUp() {
        val inflater = LayoutInflater.from(context)
        val dialog = inflater.inflate(2131558433, null)
        assertNotNull(dialog.findViewById<TextView>(2131361929))
        assertNotNull(dialog.findViewById<TextView>(2131361928))
        // This layout is reached through the generated R class instead of a raw number.
        val marker = inflater.inflate(tormevan.rider.R.layout.view_map_describe, null)
        assertNotNull(marker.findViewById<TextView>(tormevan.rider.R.id.text))
    }
}
