// Stands in for CameraX's Camera2Config.defaultConfig() under the invented name toolkit.CameraDefaults.
package toolkit

import camera.CameraSettings

object CameraDefaults {
    @JvmStatic
    fun config(): CameraSettings = CameraSettings("camera2")
}
