// Stands in for kotlin.io's deleteRecursively under the invented name files.FileTools.deleteAll.
package files

import java.io.File

object FileTools {
    @JvmStatic
    fun deleteAll(file: File): Boolean = Bd.h_2.z(file)
}
