/*
 * Robolectric tests for IndexOverflow's payment helpers: expanding an address into a field map,
 * turning form values into a payment option, deciding the save-for-later setup, checking the
 * configuration, and loading merchant appearance into the theme. The class-level card method is
 * reused by the first two tests. The theme test reads Ub.g_2 only after loadColorScheme has run,
 * so that call must come before its asserts.
 */
package app.camera.util

import java.security.InvalidParameterException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IndexOverflowPaymentsTest {
    private val card = Ma.m_2("card", false, android.R.string.ok, 0, null, null, Ma.PaymentMethodRequirements(emptySet(), emptySet(), true), "card-form")

    @Test
    fun cardFormBecomesPaymentParams() {
        val address = fb.a_2("Ann Lee", eb.q0_2("Riga", "LV", "Brivibas 1", null, "LV-1010", null), "+37120000000", true)
        // With a null second argument the address is expanded into fields, and the boolean becomes
        // the string "true"; passing eb.s0_2() instead yields an empty map.
        val fields = IndexOverflow.buildParamMap(address, null)
        assertEquals("Ann Lee", fields[Wb.f0_2.e])
        assertEquals("Brivibas 1", fields[Wb.f0_2.o])
        assertEquals("true", fields[Wb.f0_2.y])
        assertEquals(emptyMap<Any?, Any?>(), IndexOverflow.buildParamMap(address, eb.s0_2()))

        // Three field values are given, and f holds the brand "visa"; the false flag and
        // RequestReuse are passed along with them.
        val values = jb.b_2(
            mapOf(Wb.f0_2.e to Zb.a_2("Ann Lee", true), Wb.f0_2.o to Zb.a_2("Brivibas 1", true), Wb.f0_2.f to Zb.a_2("visa", true)),
            false, lb.CustomerRequestedSave.RequestReuse,
        )
        val option = IndexOverflow.createPaymentOption(values, RuntimeEnvironment.getApplication().resources, card) as lb.g_2
        assertEquals(H5.f_2.Visa, option.brand)
        // RequestReuse comes out as off_session setup-future-usage on the option.
        assertEquals("off_session", option.options!!.setupFutureUsage)
        val params = option.a.toParamMap()
        assertEquals("card", params["type"])
        // Only name and line1 reach billing_details; the brand field sets the option's brand and
        // never becomes part of the address.
        assertEquals(mapOf("name" to "Ann Lee", "address" to mapOf("line1" to "Brivibas 1")), params["billing_details"])
    }

    @Test
    fun setupFutureUsageAndConfiguration() {
        val config = eb.v0_2("Rider", eb.v0_2.Customer("cus_1", "ek_1"), g = true)
        val intent = Pa.F0_2(listOf("card"))
        // A customer and a method saved methods may confirm: the save checkbox shows.
        assertEquals(Ob.g2_2("card-form", true, false), IndexOverflow.resolveSetupFutureUsage(card, intent, config))
        // When the intent already sets OffSession usage, the two flags flip to false and true.
        assertEquals(Ob.g2_2("card-form", false, true), IndexOverflow.resolveSetupFutureUsage(card, Pa.F0_2(listOf("card"), Pa.F2_2.Usage.OffSession), config))
        // An intent that does not list card gives null.
        assertNull(IndexOverflow.resolveSetupFutureUsage(card, Pa.F0_2(listOf("sepa_debit")), config))
        IndexOverflow.validateConfiguration(config)
        // A blank name and a customer with an empty id are both rejected with
        // InvalidParameterException.
        assertThrows(InvalidParameterException::class.java) { IndexOverflow.validateConfiguration(eb.v0_2(" ")) }
        assertThrows(InvalidParameterException::class.java) { IndexOverflow.validateConfiguration(eb.v0_2("Rider", eb.v0_2.Customer("", null))) }
    }

    @Test
    fun merchantAppearanceBecomesTheTheme() {
        // Only a and c of the light colors are overridden, so b keeps its default, which the
        // surface assert below relies on.
        val light = eb.r0_2.Colors.light.copy(a = 0xff112233.toInt(), c = 0xff445566.toInt())
        loadColorScheme(eb.r0_2(a = light, c = eb.r0_2.Shapes(12f, 2f), d = eb.r0_2.Typography(1.5f, null)))
        assertEquals(androidx.compose.ui.graphics.a_2.c(0xff445566.toInt()), Ub.g_2.b.a)
        assertEquals(0xff112233.toInt(), Ub.g_2.b.i.primary.toArgb())
        assertEquals(light.b, Ub.g_2.b.i.surface.toArgb())
        assertEquals(12f, Ub.g_2.c.a)
        // No button size: the default large size (16sp) scaled by 1.5.
        assertEquals(24f, I1.n_2.c(Ub.g_2.e.d.b))
        assertEquals(androidx.compose.ui.graphics.a_2.c(0xff112233.toInt()), Ub.g_2.e.a.a)
    }
}
