// Stands in for R8-merged lambda singletons under invented names (see app.compat.DefaultCompat).
package app.emitter

class DefaultEmitter(@JvmField val index: Int)

class DefaultHolder(@JvmField val index: Int)
