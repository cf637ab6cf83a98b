// Stands in for Compose foundation's Row/Column measuring internals under their obfuscated names
// (foundation-layout AAR): p0_2 a measured child (its size), U_2 a measure result (c the children in
// order), r0_2 the measurement helper whose d places one child at its main-axis position (mirrored
// for right-to-left rows within [mainAxisSize]).
package o0

import androidx.compose.runtime.collection.MutableVector

class p0_2(@JvmField val width: Int, @JvmField val height: Int)

class U_2(@JvmField val c: MutableVector<p0_2>)

class r0_2(@JvmField val horizontal: Boolean, @JvmField val mainAxisSize: Int) {
    fun d(scope: m1.Y_2, child: p0_2, mainAxisPosition: Int, layoutDirection: I1.l_2) {
        if (!horizontal) return scope.place(child, 0, mainAxisPosition)
        val x = if (layoutDirection == I1.l_2.Rtl) mainAxisSize - mainAxisPosition - child.width else mainAxisPosition
        scope.place(child, x, 0)
    }
}
