package app.ui.taxi

import androidx.compose.ui.text.input.TextFieldValue

/** A place field of the taxi where-to form: its [key] and what it shows. */
data class PlaceField(val key: Any?, val value: TextFieldValue)
