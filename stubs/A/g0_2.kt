// Stands in for CameraX's ImageProxy under its obfuscated name A.g0_2 (camera-core AAR): the image's
// format, size, planes f() and its ImageInfo U() (null when the image carries none).
package A

import java.nio.ByteBuffer

interface g0_2 {
    fun getFormat(): Int

    fun getWidth(): Int

    fun getHeight(): Int

    /** The image's planes (Y, U, V for YUV_420_888). */
    fun f(): Array<out Plane>

    /** The image's ImageInfo. */
    fun U(): Info?

    /** ImageProxy.PlaneProxy: b() buffer, c() row stride, d() pixel stride. */
    interface Plane {
        fun b(): ByteBuffer

        fun c(): Int

        fun d(): Int
    }

    /** ImageInfo: d(builder) is populateExifData (writes what it knows into the EXIF builder). */
    interface Info {
        fun d(builder: F.n_2)
    }
}
