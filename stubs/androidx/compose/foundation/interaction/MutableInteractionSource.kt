// Stands in for Compose foundation's MutableInteractionSource (foundation AAR): where a control's
// presses would be reported; the stand-in draws no press feedback, so nothing reads it.
package androidx.compose.foundation.interaction

class MutableInteractionSource
