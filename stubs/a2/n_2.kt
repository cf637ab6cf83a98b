// Stands in for androidx core's ResourcesCompat font loading under an obfuscated name a2.n_2 (core AAR):
// b(id, context) is getFont (null when the font can't be loaded).
package a2

import android.content.Context
import android.graphics.Typeface

object n_2 {
    @JvmStatic
    fun b(fontRes: Int, context: Context): Typeface? = try {
        context.resources.getFont(fontRes)
    } catch (e: android.content.res.Resources.NotFoundException) {
        null
    }
}
