// Stands in for Compose animation's TweenSpec under the minified name support.ui.x0_2: a tween of
// durationMillis that starts after delayMillis.
package support.ui

data class x0_2(val durationMillis: Int, val delayMillis: Int)
