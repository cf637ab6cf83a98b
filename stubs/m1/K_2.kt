// Stands in for Compose UI's MeasurePolicy under its obfuscated name m1.K_2 (compose-ui AAR): the
// policy of a layout of [layoutKind] (Column, Row, Box), made with its arrangement and alignment.
package m1

import androidx.compose.ui.layout.MeasurePolicy

interface K_2 : MeasurePolicy

data class Policy(override val layoutKind: String, val arrangement: Any?, val alignment: Any?) : K_2
