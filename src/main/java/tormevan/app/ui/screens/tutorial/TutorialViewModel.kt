/*
 * Drives a step-by-step tutorial whose steps are fetched for the control flow named in the
 * navigation arguments. The arguments are decoded first. One init block reports a tutorial name
 * derived from the control flow, and a second fetches the steps, stores them in TutorialUiState
 * and shows step 0. next and back move from the index held in currentStep, and showStep writes
 * that index and recomputes hasNextStep into the UI state.
 */
package tormevan.app.ui.screens.tutorial

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.UiStateHolder
import com.onesignal.B1_2
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import network.NetworkClient
import rides.RideRepository
import ridestate.RideStateRepository
import tutorialstate.TutorialUiState
import java.net.URLDecoder
import java.util.Locale

internal class TutorialViewModel(
    private val repository: NetworkClient,
    private val analytics: RideRepository,
    private val engine: RideStateRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Declared above both init blocks, so it is already set when they run. A missing key throws,
     * and the value is URL-decoded before it is parsed as JSON.
     */
    private val args: TutorialArgs = (savedStateHandle.get<String>("argumentPlaceholder")
        ?: throw Throwable("argumentPlaceholder not set"))
        .let { URLDecoder.decode(it, "utf-8") }
        .let { Moshi.Builder().build().adapter(TutorialArgs::class.java).fromJson(it) as TutorialArgs }

    private val currentStep = MutableStateFlow(0)
    private val currentSelection = MutableStateFlow<Boolean?>(null)

    override val uiState =
        UiStateHolder(
            scope = viewModelScope,
            initialValue = TutorialUiState(true, 0, emptyList(), 0, false, false, false, false),
            onStart = { scope -> loadSteps(scope) },
        )

    init {
        val controlFlow = args.controlFlow
        // RENTAL, SHARING and TAXI map to fixed names; any other value is lower-cased with
        // Locale.ROOT and suffixed, so BIKE gives bike_tutorial.
        B1_2.e(
            when (controlFlow) {
                "RENTAL" -> "rent_tutorial"
                "SHARING" -> "share_tutorial"
                "TAXI" -> "ride_tutorial"
                else -> controlFlow.lowercase(Locale.ROOT) + "_tutorial"
            }
        )
    }

    private fun loadSteps(scope: CoroutineScope) {
        engine.load(
            scope = scope,
            onStart = { currentStep.value = 0 },
            onSuccess = { currentSelection.value = null },
            onError = { error -> uiState.onError(scope, error) },
        )
    }

    /**
     * True while the index is below the last one: with three steps, index 1 gives 1 < 2. On the
     * last step, or with no steps at all, it is true only when the selection is 0 and both flags
     * are set.
     */
    fun hasNextStep(
        steps: List<*>,
        currentStep: Int,
        currentSelection: Int,
        destroyCurrentRide: Boolean,
        callEmergency: Boolean
    ) =
        currentStep < steps.size - 1 || (currentSelection == 0 && destroyCurrentRide && callEmergency)

    // The control flow's steps come from the server through the engine, whose load (loadSteps) waits for them.
    init {
        engine.run(viewModelScope, {}, { repository.tutorialSteps(args.controlFlow) }, { steps ->
            updateState<TutorialUiState>(null) { it.copy(steps = steps) }
            showStep(0)
        }, {}, {})
    }

    /** Shows the step at [index]; next is offered while [hasNextStep]. */
    private fun showStep(index: Int) {
        currentStep.value = index
        updateState<TutorialUiState>(null) {
            it.copy(isLoading = false, currentStep = index, hasNextStep = hasNextStep(it.steps, index, it.currentSelection, it.destroyCurrentRide, it.callEmergency))
        }
    }

    fun next() = showStep(currentStep.value + 1)

    fun back() = showStep(currentStep.value - 1)
}
