package screens

import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ui
import androidx.compose.ui.platform.testTag
import tormevan.app.ui.screens.deletecard.DeleteCardViewModel
import tormevan.app.ui.screens.fleetjoin.JoinFleetViewModel
import uiactions.ViewModelActionRunner
import vg.FieldState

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

/** The join-fleet screen in the compiled form: the fleet code field (from ViewModelActionRunner 5) with its error, and join. */
object FleetJoinScreens {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun JoinFleetScreen(model: JoinFleetViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        val vm = screenModel(model, defaults)
        val field = ViewModelActionRunner(5, vm).invoke() as FieldState
        ScreenColumn("joinFleet") {
            Ui.field(currentComposer, field.value, { vm.fieldState = FieldState(it) }, Modifier.testTag("joinFleet.code"), label("fleet.code"))
            field.error?.let { Text(it, Modifier.testTag("joinFleet.error")) }
            ScreenButton("joinFleet.join", "fleet.join", enabled = field.value.isNotBlank()) { vm.join() }
        }
    }
}
