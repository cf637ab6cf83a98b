// Stands in for CameraX's configuration (camera-core/camera2 AARs): CameraXConfig under the invented
// name camera.CameraSettings, its Provider (camera.CameraConfigProvider, which the application
// implements) and Camera2Config.defaultConfig() (toolkit.CameraDefaults.config).
package camera

class CameraSettings(val implementation: String, val minimumLoggingLevel: Int = android.util.Log.DEBUG)

interface CameraConfigProvider {
    fun getCameraXConfig(): CameraSettings
}
