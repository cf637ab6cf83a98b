/*
 * Starts the real activity against a test server that runs once for the whole class, and adds a
 * country on that server. It then checks that the view model from the activity's provider loads
 * the server's country list.
 */
package tormevan.app

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.RiderServer
import testing.AppServer
import testing.awaitMain
import tormevan.app.features.SecondActivity
import tormevan.app.ui.screens.choosecountry.ChooseCountryViewModel

/** A screen's view model comes from the running app's factory, through ScreenViewModelProvider, with the app's repositories. */
@RunWith(RobolectricTestRunner::class)
class ScreenViewModelsTest {
    @Test
    fun theActivitysFactoryMakesChooseCountryWithTheServersCountries() {
        RiderServer.state(url).countries += mapOf("name" to "Lithuania", "isoCode" to "LT", "dialCode" to "+370")
        val activity = Robolectric.buildActivity(SecondActivity::class.java).setup().get()
        val model = ViewModelProvider(activity)[ChooseCountryViewModel::class.java]
        // A collector keeps the countries flow active while the test waits for it to fill.
        model.viewModelScope.launch { model.countries.collect {} }
        awaitMain { model.countries.value.isNotEmpty() }
        // The added country appears among the server's others in alphabetical order.
        assertEquals(listOf("Estonia", "Germany", "Latvia", "Lithuania", "Niger"), model.countries.value.map { it.name })
    }

    companion object {
        /**
         * As a class rule, the server starts and sets the base URL property before any activity is
         * built, and is stopped after all tests.
         */
        @get:ClassRule
        @JvmStatic
        val server = AppServer()

        private val url get() = server.url
    }
}
