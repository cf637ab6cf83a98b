// Stands in for camera2-interop's CameraManagerCompat under its obfuscated name u.z_2 (camera-camera2
// AAR): b(id) gives the camera's characteristics (CameraCharacteristicsCompat, a(key) reads one), a
// CameraAccessException becoming u.f_2 (CameraAccessExceptionCompat).
package u

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager

class z_2(private val manager: CameraManager) {
    @Throws(f_2::class)
    fun b(cameraId: String): Characteristics = try {
        Characteristics(manager.getCameraCharacteristics(cameraId))
    } catch (e: CameraAccessException) {
        throw f_2(e)
    }

    class Characteristics(private val characteristics: CameraCharacteristics) {
        fun <T> a(key: CameraCharacteristics.Key<T>): T? = characteristics.get(key)
    }
}

class f_2(cause: Throwable) : Exception(cause)
