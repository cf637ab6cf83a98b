// Stands in for Compose's shapes under invented names: graphics.Shapes.rectangle (RectangleShape),
// shapes.CornerShapes.rounded (RoundedCornerShape with a percent).
package graphics

object Shapes {
    @JvmField
    val rectangle: Any = "RectangleShape"
}
