// Stands in for Compose UI's PointerInputChange under the invented name pointer.PointerChange.
package pointer

class PointerChange(@JvmField val uptimeMillis: Long, @JvmField val position: Long) {
    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }
}
