// Stands in for an R8-merged lambda singleton under the invented name app.saver.DefaultSaver (see app.compat.DefaultCompat).
package app.saver

class DefaultSaver(@JvmField val index: Int)
