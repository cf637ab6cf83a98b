// Stands in for Compose foundation's BorderStroke under its obfuscated name k0.x_2 (foundation AAR):
// its width in dp and its colour.
package k0

data class x_2(@JvmField val width: Float, @JvmField val color: Long)
