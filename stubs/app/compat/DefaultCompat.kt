// Stands in for R8-merged lambda singletons under invented names (app.compat.DefaultCompat, also C8.d_2,
// app.emitter.DefaultEmitter/DefaultHolder, app.saver.DefaultSaver): told apart by their index.
package app.compat

open class DefaultCompat(@JvmField val index: Int)
