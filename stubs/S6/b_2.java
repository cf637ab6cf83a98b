// Stands in for Google Maps' GoogleMap.OnCameraMoveStartedListener under its obfuscated name S6.b_2:
// a(reason) is onCameraMoveStarted (1 gesture, 2 API animation, 3 developer animation).
package S6;

public interface b_2 {
    void a(int reason);
}
