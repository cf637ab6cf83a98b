package app.ui.state

/** The modifier of the dialogs and form rows, under the name their restart lambdas use. */
typealias ScreenState = androidx.compose.ui.Modifier
