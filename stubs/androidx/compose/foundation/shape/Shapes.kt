// Stands in for Compose foundation's shapes (foundation AAR): kept for their values, as nothing is
// drawn here.
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp

interface Shape

data class RoundedCornerShape(val topStart: Any, val topEnd: Any, val bottomEnd: Any, val bottomStart: Any) : Shape

/** Every corner rounded by [percent] of the shorter side. */
fun RoundedCornerShape(percent: Int) = RoundedCornerShape("$percent%", "$percent%", "$percent%", "$percent%")

fun RoundedCornerShape(size: Dp) = RoundedCornerShape(size, size, size, size)

fun RoundedCornerShape(topStart: Dp = Dp(0f), topEnd: Dp = Dp(0f), bottomEnd: Dp = Dp(0f), bottomStart: Dp = Dp(0f)) =
    RoundedCornerShape(topStart as Any, topEnd, bottomEnd, bottomStart)

val CircleShape: Shape = RoundedCornerShape(50)
