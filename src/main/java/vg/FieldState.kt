package vg

import java.io.Serializable

/** A form field: its text, the error shown under it (null for none) and whether it must be filled in. */
data class FieldState(val value: String = "", val error: String? = null, val isMandatory: Boolean = false) : Serializable {
    val isValid: Boolean
        get() = error == null && !(isMandatory && value.isEmpty())
}
