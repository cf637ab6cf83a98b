// Stands in for Compose foundation's BoxWithConstraintsScopeImpl under its obfuscated name (foundation
// AAR): the measure scope and the constraints (packed) the box's content is composed for.
package androidx.compose.foundation.layout

class c_2(@JvmField val scope: Any?, @JvmField val constraints: Long) : BoxScope
