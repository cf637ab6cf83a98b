// Stands in for Compose UI's Alignment (compose-ui AAR): where content sits in its parent; kept for
// its name, as nothing is measured here. T0.f_2 (compiled form) is the same thing under another name.
package androidx.compose.ui

interface Alignment : T0.f_2 {
    override val name: String

    interface Vertical : T0.f_2 {
        override val name: String
    }

    interface Horizontal : T0.f_2 {
        override val name: String
    }

    private class Named(override val name: String) : Alignment, Vertical, Horizontal {
        override fun toString(): String = name
    }

    companion object {
        val TopStart: Alignment = Named("TopStart")
        val TopCenter: Alignment = Named("TopCenter")
        val Center: Alignment = Named("Center")
        val BottomCenter: Alignment = Named("BottomCenter")
        val CenterStart: Alignment = Named("CenterStart")
        val CenterEnd: Alignment = Named("CenterEnd")
        val Top: Vertical = Named("Top")
        val CenterVertically: Vertical = Named("CenterVertically")
        val Bottom: Vertical = Named("Bottom")
        val Start: Horizontal = Named("Start")
        val CenterHorizontally: Horizontal = Named("CenterHorizontally")
        val End: Horizontal = Named("End")
    }
}
