package form

/** A form field's state (the registration screen's name for vg.FieldState). */
typealias FieldState = vg.FieldState
