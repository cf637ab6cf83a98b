// Stands in for a titled section's state under the invented name app.core.SectionState: the content it
// shows (a compiled-form composable or a text).
package app.core

class SectionState(@JvmField val content: Any?)
