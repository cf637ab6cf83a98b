// Stands in for CameraX's ImageCapture (camera-core AAR): takePicture saves the shot as a JPEG into the
// file a capture request names. With no camera device the shot is one blank frame of the given size.
package camera

import android.graphics.Bitmap
import java.io.File

class ImageCapture(private val width: Int = 1, private val height: Int = 1) {
    fun takePicture(file: File): File {
        file.parentFile?.mkdirs()
        file.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }
}
