/*
 * Tests IndexOverflow's media and camera helpers under Robolectric. It turns a YUV frame into a
 * JPEG with an EXIF orientation and finds the camera facing the other way. It also stores
 * codec-specific data in a MediaFormat and checks a component dependency graph for cycles and
 * duplicate providers.
 */
package app.camera.util

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.ExifInterface
import android.media.MediaFormat
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraCharacteristics

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IndexOverflowMediaTest {
    /**
     * Serves a wrapped byte array, its row stride and its pixel stride through b, c and d.
     */
    private class Plane(private val bytes: ByteArray, private val rowStride: Int, private val pixelStride: Int) : A.g0_2.Plane {
        private val buffer = ByteBuffer.wrap(bytes)
        override fun b() = buffer
        override fun c() = rowStride
        override fun d() = pixelStride
    }

    @Test
    @Config(shadows = [JpegYuvImageShadow::class])
    fun yuvFrameBecomesJpegWithOrientation() {
        val image = object : A.g0_2 {
            override fun getFormat() = ImageFormat.YUV_420_888
            override fun getWidth() = 16
            override fun getHeight() = 8
            // The 16×8 frame has a luma plane of 16 × 8 = 128 bytes with row stride 16, and two
            // chroma planes at half size each way, 8 × 4 = 32 bytes with row stride 8.
            override fun f() = arrayOf(Plane(ByteArray(128) { 90 }, 16, 1), Plane(ByteArray(32) { 120.toByte() }, 8, 1), Plane(ByteArray(32) { 130.toByte() }, 8, 1))
            override fun U(): A.g0_2.Info? = null
        }
        // With both number arguments 90, the JPEG's EXIF orientation is rotate-90 and its width
        // stays 16.
        val jpeg = IndexOverflow.yuvToJpeg(image, null, 90, 90)
        val exif = ExifInterface(jpeg.inputStream())
        assertEquals(ExifInterface.ORIENTATION_ROTATE_90, exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0))
        assertEquals("16", exif.getAttribute(ExifInterface.TAG_IMAGE_WIDTH))
        // The same image reporting JPEG format instead of YUV_420_888 is rejected.
        assertThrows(IllegalArgumentException::class.java) { IndexOverflow.yuvToJpeg(object : A.g0_2 by image { override fun getFormat() = ImageFormat.JPEG }, null, 90, 0) }
    }

    @Test
    fun oppositeCameraAndCodecDataAndComponentGraph() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // Registers camera "0" facing back and camera "1" facing front.
        for ((id, facing) in listOf("0" to CameraCharacteristics.LENS_FACING_BACK, "1" to CameraCharacteristics.LENS_FACING_FRONT)) {
            val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
            shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing)
            shadowOf(manager).addCamera(id, characteristics)
        }
        val cameras = u.z_2(manager)
        // Facing 1 (back) gives the front camera "1", and facing 0 (front) gives the back camera
        // "0".
        assertEquals("1", getOppositeCameraId(cameras, 1, listOf("0", "1")))
        assertEquals("0", getOppositeCameraId(cameras, 0, listOf("0", "1")))
        // Null facing gives null, and so does a list whose other id, "2", has no registered
        // camera.
        assertNull(getOppositeCameraId(cameras, null, listOf("0", "1")))
        assertNull(getOppositeCameraId(cameras, 1, listOf("0", "2")))

        val format = MediaFormat.createVideoFormat("video/avc", 16, 16)
        // The arrays are stored in order as csd-0 and csd-1, so byte 2 of csd-1 is the second
        // array's last byte, 2.
        format.setCodecSpecificData(listOf(byteArrayOf(0, 0, 1), byteArrayOf(0, 0, 2)))
        assertEquals(2.toByte(), format.getByteBuffer("csd-1")!!.get(2))

        // Builds a component named after the class it provides, needing one dependency per class
        // in needs.
        fun component(provides: Class<*>, vararg needs: Class<*>) =
            g8.b_2(provides.name, setOf(g8.t_2.of(provides)), needs.map { g8.l_2(g8.t_2.of(it), 1, 0) }.toSet(), 0)
        // String needs Int and Int needs nothing, so the graph is accepted.
        validateComponentGraph(arrayListOf(component(String::class.java, Int::class.java), component(Int::class.java)))
        // String and Int needing each other form a cycle, which is reported by message.
        val cycle = assertThrows(g8.m_2::class.java) {
            validateComponentGraph(arrayListOf(component(String::class.java, Int::class.java), component(Int::class.java, String::class.java)))
        }
        assert(cycle.message!!.startsWith("Dependency cycle detected"))
        // Two components providing String are rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) {
            validateComponentGraph(arrayListOf(component(String::class.java), component(String::class.java)))
        }
    }
}
