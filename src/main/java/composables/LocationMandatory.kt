package composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import uistate.ScreenUiState

/** The location-mandatory screen in source form: app.ui.compose2.LocationMandatoryScreen with its view model from the screen's owner. */
@Composable
fun LocationMandatoryScreen() = app.ui.compose2.LocationMandatoryScreen(null, currentComposer as H0.m_2, 0, 1)

/**
 * The location-mandatory screen's content in source form: app.ui.compose2.LocationPermissionContent
 * (the same arguments in the same order).
 */
@Composable
fun LocationMandatoryContent(
    translations: ScreenUiState, descriptionKey: String?, isWaitingForLocation: Boolean, canRequest: Boolean,
    needsSettings: Boolean, onAction: () -> Unit,
) = app.ui.compose2.LocationPermissionContent(translations, descriptionKey, isWaitingForLocation, canRequest, needsSettings,
    object : Dd.a_2 {
        override fun invoke(): Any? = onAction()
    }, currentComposer as H0.m_2, 0)
