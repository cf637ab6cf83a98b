// Stands in for Compose UI's Offset (two floats packed in a Long) under the invented name geometry.OffsetValue.
package geometry

data class OffsetValue(@JvmField val packed: Long)
