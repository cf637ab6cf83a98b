package tormevan.app.ui.screens.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import common.localized
import navigation.LocalTranslations

/** The first screen: home, titled in the rider's language. */
@Composable
fun HomeScreen() {
    val translations = LocalTranslations.current
    Column(Modifier.fillMaxSize().testTag("home")) {
        Text(localized(translations, "home.title"))
    }
}
