// Stands in for Google Maps' GoogleMap.OnCameraIdleListener under its obfuscated name S6.c_2: b() is
// onCameraIdle, called when the camera stops moving.
package S6;

public interface c_2 {
    void b();
}
