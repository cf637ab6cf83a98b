package registration

import H0.n1_2
import androidx.compose.runtime.mutableStateOf
import form.FieldState

// Creates the initial state holders of the registration form; variant: 0, 3, 4 = empty field, 1, 2 = unchecked, others = empty string
class InitialStateFactory(
    private val variant: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (variant) {
            // The result is typed Any, so the caller casts it. A variant that does not match the
            // expected holder type fails only at that cast.
            0 -> mutableStateOf(FieldState(), n1_2.a)
            1 -> mutableStateOf(false, n1_2.a)
            2 -> mutableStateOf(false, n1_2.a)
            3 -> mutableStateOf(FieldState(), n1_2.a)
            4 -> mutableStateOf(FieldState(), n1_2.a)
            else -> mutableStateOf("", n1_2.a)
        }
    }
}
