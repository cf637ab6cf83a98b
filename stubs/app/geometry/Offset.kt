// Stands in for Compose UI's Offset under the invented name app.geometry.Offset: x and y packed as two
// float bit patterns (x in the high and y in the low 32 bits).
package app.geometry

class Offset(@JvmField val packedValue: Long) {
    constructor(x: Float, y: Float) : this((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))

    val x: Float get() = Float.fromBits((packedValue ushr 32).toInt())
    val y: Float get() = Float.fromBits(packedValue.toInt())
}
