// Stands in for Stripe's CheckboxFieldController and ResolvableString under invented app.ui.flow names:
// ResolvableText is a string resource with optional format arguments (resolve() gives its text);
// MandateState holds a mandate checkbox's label, whether it is checked and, once the box has been
// unchecked after being changed, the error to show.
package app.ui.flow

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ResolvableText(val resId: Int, val args: Array<out Any?>? = null) {
    @Composable
    fun resolve(): String = if (args == null) stringResource(resId) else stringResource(resId, *args)
}

class MandateState(val label: ResolvableText, private val requiredError: ResolvableText, initiallyChecked: Boolean = false) {
    private val checked = MutableStateFlow(initiallyChecked)
    private val shownError = MutableStateFlow<ResolvableText?>(null)

    val isChecked: StateFlow<Boolean> = checked.asStateFlow()
    val error: StateFlow<ResolvableText?> = shownError.asStateFlow()

    fun onCheckedChange(value: Boolean) {
        checked.value = value
        shownError.value = if (value) null else requiredError
    }
}
