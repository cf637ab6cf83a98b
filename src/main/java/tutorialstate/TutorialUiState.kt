package tutorialstate

/** The tutorial screen: its steps, where the rider is, and the answers on the safety step. */
data class TutorialUiState(
    val isLoading: Boolean,
    val currentStep: Int,
    val steps: List<Any?>,
    val currentSelection: Int,
    val destroyCurrentRide: Boolean,
    val callEmergency: Boolean,
    val hasNextStep: Boolean,
    val isFinished: Boolean,
)

/** One step of a ride kind's tutorial, as the server gives it. */
data class TutorialStep(val title: String, val text: String)
