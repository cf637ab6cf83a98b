/*
 * Exercises the phone number field through its controller. show wraps a controller in an element,
 * renders it and idles the main looper, so the first composition and its posted work have run
 * before any query. Typed digits are checked both as the shown text, formatted for the chosen
 * country, and as the first value of the controller's m() flow. Country changes go through the
 * dropdown, reached inside the field or through ComposableWrapper on the country controller alone.
 * A digits-only FieldSpec drives PhoneNumberFieldState to check filtering and change reporting.
 */
package app.ui.flow

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhoneNumberFieldTest {
    private fun show(controller: PhoneNumberController): ComposeView {
        val element = PhoneNumberElement(Wb.f0_2("phone"), controller)
        val view = ComposeView(RuntimeEnvironment.getApplication())
        view.setContent { c, _ -> controller.h(true, element, null, emptySet<Any>(), null, 0, 0, c as H0.m_2, 0) }
        // Idling the main looper flushes posted work, so the text read right after show is
        // current.
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    @Test
    fun typedNumberIsFormattedForTheChosenCountry() {
        // The default locale is fixed so the expected labels and formats do not depend on the
        // machine running the test.
        Locale.setDefault(Locale.US)
        // Bit 32: the default context for the formatter's state.
        val controller = PhoneNumberController("", "US", false, false, null, 32)
        val view = show(controller)

        view.type("Phone number", "2015550123")
        shadowOf(Looper.getMainLooper()).idle()
        // Ten digits typed for US come out grouped as 3-3-4 with hyphens.
        assertEquals("201-555-0123", view.findByText("Phone number")!!.value)
        // The flow's first value is built from the unformatted digits and true, not from the shown
        // text.
        assertEquals(Zb.a_2("2015550123", true), runBlocking { controller.m().first() })

        // Another country from the dropdown: the same digits are written its way.
        view.click("\uD83C\uDDFA\uD83C\uDDF8 +1")
        view.click("\uD83C\uDDEC\uD83C\uDDE7 United Kingdom +44")
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(view.findByText("\uD83C\uDDEC\uD83C\uDDE7 +44"))
        // The index held in the country controller's e state is looked up in countryConfig.f to
        // read the country code.
        assertEquals("GB", controller.countryConfig.f[(controller.countryController.e.value as Int)].a.value)
        // The same ten digits are regrouped as 2-4-4 with spaces for GB.
        assertEquals("20 1555 0123", view.findByText("Phone number")!!.value)
    }

    @Test
    fun numberWithItsPrefixPicksTheCountry() {
        // Bit 2: no initial country, so the "+44" prefix decides it and is stripped from the number.
        val view = show(app.helpers.MiscHelpers.createPhoneNumberController("+44 7911 123456", "US", false, 2))
        assertNotNull(view.findByText("\uD83C\uDDEC\uD83C\uDDE7 +44"))
        // The prefix and the space after it are gone from the number, while the rest keeps its
        // grouping.
        assertEquals("7911 123456", view.findByText("Phone number")!!.value)
    }

    @Test
    fun dropdownRerunThroughItsWrapperPicksAnItem() {
        Locale.setDefault(Locale.US)
        // Only the country controller of a new controller is rendered, so the dropdown works here
        // without the number field.
        val countries = PhoneNumberController("", "US", false, false, null, 32).countryController
        val view = ComposeView(RuntimeEnvironment.getApplication())
        view.setContent(ComposableWrapper(countries, true, androidx.compose.ui.Modifier, true, 0, 0))
        view.click("\uD83C\uDDFA\uD83C\uDDF8 +1 \u25BE")
        view.click("\uD83C\uDDE9\uD83C\uDDEA Germany +49")
        // The dropdown's e value is an index into the provider's items.
        assertEquals("DE", countries.provider.items()[countries.e.value as Int])
        assertNotNull(view.findByText("\uD83C\uDDE9\uD83C\uDDEA +49 \u25BE"))
    }

    @Test
    fun incompleteNumberShowsTheError() {
        val view = show(PhoneNumberController("", "US", false, false, null, 32))
        view.type("Phone number", "20155")
        shadowOf(Looper.getMainLooper()).idle()
        // Five digits are too few for a US number, so the incomplete-number message appears.
        assertNotNull(view.findByText("Your phone number is incomplete."))
    }

    /** Digits only; four or more make it valid. */
    private val digitsSpec = object : FieldSpec {
        override fun getLabel() = tormevan.app.R.string.phone_number_label
        override fun getMutableState() = Rd.f1_2.a(null)
        override fun fromRaw(raw: String) = raw
        override fun getReadOnlyState() = Rd.f1_2.a(false)
        override fun getTransformation(): B1.N_2? = null
        override fun getPlaceholder() = ""
        override fun getInputType() = 0
        override fun toRaw(value: String) = value
        override fun getInputFlags() = 0
        override fun filter(raw: String) = raw.filter(Char::isDigit)
        // The first two arguments turn true at four digits and the third only for empty text, so
        // 12 is neither valid nor empty and 1234 is valid.
        override fun stateFor(value: String): Wb.O1_2 = Wb.P1_2(value.length >= 4, value.length >= 4, value.isEmpty(), null)
    }

    @Test
    fun textFieldKeepsFilteredTextAndReportsOnlyChanges() {
        // The state starts with 12 already in the field.
        val state = PhoneNumberFieldState(digitsSpec, false, "12")
        val view = ComposeView(RuntimeEnvironment.getApplication())
        view.setContent { c, _ -> state.h(true, PhoneNumberElementStub(state), null, emptySet<Any>(), null, 0, 0, c as H0.m_2, 0) }
        assertEquals("12", view.findByText("Phone number")!!.value)

        view.type("Phone number", "12-34")
        // The spec's filter drops the hyphen, so typing 12-34 leaves 1234.
        assertEquals("1234", view.findByText("Phone number")!!.value)
        assertEquals(Zb.a_2("1234", true), runBlocking { state.m().first() })
        // The same state again is no change.
        assertEquals(null, state.l("12 34"))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A minimal element whose g() returns the state under test, so the field renders that state
     * with the fixed identifier field.
     */
    private class PhoneNumberElementStub(private val controller: Wb.g0_2) : Wb.s1_2(Wb.f0_2("field")) {
        override fun g() = controller
    }
}
