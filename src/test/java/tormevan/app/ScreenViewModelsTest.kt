package tormevan.app

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import network.Api
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.RiderServer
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
        model.viewModelScope.launch { model.countries.collect {} }
        awaitMain { model.countries.value.isNotEmpty() }
        assertEquals(listOf("Estonia", "Germany", "Latvia", "Lithuania", "Niger"), model.countries.value.map { it.name })
    }

    companion object {
        private lateinit var url: String

        @JvmStatic
        @BeforeClass
        fun startServer() {
            url = RiderServer.start()
            System.setProperty(Api.BASE_URL_PROPERTY, url)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            System.clearProperty(Api.BASE_URL_PROPERTY)
            RiderServer.stop(url)
        }
    }
}
