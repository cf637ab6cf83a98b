/*
 * Robolectric shadow that replaces YuvImage.compressToJpeg in tests and writes a grayscale JPEG of
 * the requested rectangle, built only from the image's luma bytes. The real YuvImage is injected
 * through @RealObject so its data and width can be read.
 */
package app.camera.util

import android.graphics.Rect
import android.graphics.YuvImage
import java.awt.image.BufferedImage
import java.io.OutputStream
import javax.imageio.ImageIO
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/** Robolectric has no JPEG encoder for YuvImage: this one encodes the NV21 luma plane with the JDK's ImageIO. */
@Implements(YuvImage::class)
class JpegYuvImageShadow {
    @RealObject
    private lateinit var image: YuvImage

    @Implementation
    fun compressToJpeg(rect: Rect, quality: Int, stream: OutputStream): Boolean {
        val gray = BufferedImage(rect.width(), rect.height(), BufferedImage.TYPE_BYTE_GRAY)
        for (y in 0 until rect.height()) for (x in 0 until rect.width()) {
            // Rows are read with the full image width as stride: with rect.top 2, rect.left 3 and
            // width 640, pixel (0,0) is byte 2*640+3 = 1283. The and 0xff turns the signed byte
            // into 0..255.
            val luma = image.yuvData[(rect.top + y) * image.width + rect.left + x].toInt() and 0xff
            gray.raster.setSample(x, y, 0, luma)
        }
        // quality is ignored; the result is ImageIO's, which is false when no JPEG writer is
        // found.
        return ImageIO.write(gray, "jpeg", stream)
    }
}
