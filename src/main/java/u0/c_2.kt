package u0

import rf.PhoneConfirmationUiState

/** Kind 3: the phone-confirmation state with its loading flag set to [flag]. */
class c_2(private val flag: Boolean, private val kind: Int) : (Any?) -> Any? {
    init {
        require(kind == 3) { "c_2 kind $kind" }
    }

    override fun invoke(state: Any?): Any? = (state as PhoneConfirmationUiState).copy(isLoading = flag)
}
