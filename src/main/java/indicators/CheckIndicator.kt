package indicators

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.Ui

/** A row's progress slot: a spinner while [inProgress]. */
class CheckIndicator(private val inProgress: Boolean, private val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        if (inProgress) Ui.layout(composer as Composer, "CircularProgressIndicator") {}
    }
}
