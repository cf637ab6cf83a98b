// Stands in for Compose UI's painterResource (compose-ui AAR): a painter that stands for the drawable
// resource it was made from; images show that resource id in the tree. kotlin.jvm.internal.k_2 (the compiled
// facade's name) is a typealias of PainterResourceFacade, so no class of the app loads from the kotlin package,
// which Robolectric never loads into its sandbox.
package androidx.compose.ui.res

import androidx.compose.runtime.Composable

abstract class Painter {
    /** The resource drawn, when the painter comes from one. */
    open val resourceId: Int?
        get() = null
}

open class ResourcePainter(override val resourceId: Int) : Painter()

@Composable
fun painterResource(id: Int): Painter = ResourcePainter(id)

/** painterResource in its compiled form, `r(id, composer)`. */
object PainterResourceFacade {
    @JvmStatic
    fun r(id: Int, composer: Any?): ResourcePainter = ResourcePainter(id)

    /** androidx.core's Drawable.toBitmap() (merged into the same facade): a BitmapDrawable's own bitmap. */
    @JvmStatic
    fun x(drawable: android.graphics.drawable.BitmapDrawable): android.graphics.Bitmap = drawable.bitmap
}
