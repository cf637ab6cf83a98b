package vg

/** A form field's state (FieldState) under the compiled screens' name. */
typealias v_2 = FieldState
