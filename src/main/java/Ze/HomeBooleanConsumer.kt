/*
 * Adapts viewModel.loading.k to a one-argument callback; every mode casts the value to Boolean and
 * passes it to that same call.
 */
package Ze

import tormevan.app.ui.screens.home.HomeViewModel

class HomeBooleanConsumer(
    val viewModel: HomeViewModel,
    val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val flag = value as Boolean
        when (mode) {
            0 -> viewModel.loading.k(flag)
            1 -> viewModel.loading.k(flag)
            else -> viewModel.loading.k(flag)
        }
    }
}
