// Stands in for Compose UI's Placeable and Placeable.PlacementScope under the invented names
// app.layout.Placeable and PlacementScope: a placement pass records where each placeable goes.
package app.layout

class Placeable(@JvmField val width: Int, @JvmField val height: Int) {
    var x = 0
        private set
    var y = 0
        private set

    internal fun moveTo(x: Int, y: Int) {
        this.x = x
        this.y = y
    }
}

class PlacementScope {
    /** The placeables placed in this pass, in order. */
    @JvmField val placed: MutableList<Placeable> = ArrayList()

    companion object {
        @JvmStatic
        fun place(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) {
            placeable.moveTo(x, y)
            scope.placed += placeable
        }
    }
}
