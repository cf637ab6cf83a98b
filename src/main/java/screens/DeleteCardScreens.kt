package screens

import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import tormevan.app.ui.screens.deletecard.DeleteCardViewModel
import tormevan.app.ui.screens.fleetjoin.JoinFleetViewModel

/** The delete-card screen in the compiled form: its button goes on to the card deletion, disabled while loading. */
object DeleteCardScreens {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun DeleteCardScreen(model: DeleteCardViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        val vm = screenModel(model, defaults)
        val loading by vm.loadingState.collectAsState()
        ScreenColumn("deleteCard") { ScreenButton("deleteCard.delete", "delete.card", enabled = !loading) { vm.openDeleteCard() } }
    }
}

/** The join-fleet screen in the compiled form: the fleet code field's value and error. */
object FleetJoinScreens {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun JoinFleetScreen(model: JoinFleetViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        val field = screenModel(model, defaults).fieldState
        ScreenColumn("joinFleet") {
            Text(field.value, Modifier.testTag("joinFleet.code"))
            field.error?.let { Text(it, Modifier.testTag("joinFleet.error")) }
        }
    }
}
