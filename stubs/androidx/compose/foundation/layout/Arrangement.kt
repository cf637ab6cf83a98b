// Stands in for Compose foundation-layout's Arrangement (foundation-layout AAR): how a Row or Column
// spaces its children; kept for its name, as nothing is measured. o0.e_2 (compiled form) is the same
// thing under another name.
package androidx.compose.foundation.layout

object Arrangement {
    interface Horizontal : o0.e_2
    interface Vertical : o0.e_2
    interface HorizontalOrVertical : Horizontal, Vertical

    private class Named(override val name: String) : HorizontalOrVertical {
        override fun toString(): String = name
    }

    val Start: Horizontal = Named("Start")
    val End: Horizontal = Named("End")
    val Top: Vertical = Named("Top")
    val Bottom: Vertical = Named("Bottom")
    val Center: HorizontalOrVertical = Named("Center")
}
