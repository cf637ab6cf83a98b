package screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.ui.compose.RiderScreenHelpers

/** The launcher activity's content: the app's root shell. */
object SecondScreenContent {
    @JvmField
    val content = ComposableLambdaImpl({ _: Composer, _: Int -> RiderScreenHelpers.RiderApp() }, false, -1_032_845_211)
}
