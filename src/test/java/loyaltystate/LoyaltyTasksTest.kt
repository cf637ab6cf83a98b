package loyaltystate

import android.app.Application
import actions.ViewModelCallback
import location.LocationRepository
import loyalty.LoyaltyRepository
import network.NetworkClient
import network.RiderApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import requests.RequestLauncher
import screens.CodeInputScreens
import server.loyalty
import state.RideStateRepository
import state.StateCollector
import testing.Rider
import testing.awaitMain
import testing.navigatorWith
import tormevan.app.ui.screens.loyalty.LoyaltyViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoyaltyTasksTest {
    private val rider = Rider()

    @After
    fun stop() = rider.stop()

    @Test
    fun joinALevelThenClaimItsBonus() {
        val api = rider.api<RiderApi>()
        val navigator = navigatorWith("homeRoute", "loyaltyRoute")
        val requests = RideStateRepository(StateCollector(rider.tokens, navigator))
        val vm = LoyaltyViewModel(NetworkClient(api), navigator, LoyaltyRepository(rider.api()), LocationRepository(api), requests)
        awaitMain { vm.state.value != null }
        RequestLauncher.launch(requests, Od.F_2.o(vm), JoinLevelTask(vm, 2, null), JoinLevelResultTask(vm, 2, null), LevelReloadTask(vm, null), ViewModelCallback(9, vm))
        awaitMain { (vm.state.value as LoyaltyUiState).activeLevel != null }
        assertEquals(2, rider.server.loyalty.activeLevels.values.single()["id"])
        val bonus = (vm.state.value as LoyaltyUiState).activeLevel!!.bonusCertificateId!!
        CodeInputScreens.Q(Od.F_2.o(vm), block = ClaimBonusTask(vm, bonus, null))
        awaitMain { (vm.state.value as LoyaltyUiState).activeLevel!!.activeReward != null }
        assertEquals("10% off next 10 rides", rider.server.loyalty.activeLevels.values.single()["activeReward"])
    }
}
