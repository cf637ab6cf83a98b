// Stands in for Compose UI's Constraints (a packed Long) under the invented name unit.ConstraintsValue.
package unit

data class ConstraintsValue(@JvmField val value: Long)
