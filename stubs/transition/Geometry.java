// Stands in for Material's TransitionUtils.lerp under the invented name transition.Geometry.
package transition;

public final class Geometry {
    private Geometry() {
    }

    /**
     * Interpolates from startValue to endValue while fraction runs from startFraction to endFraction:
     * before it startValue, after it endValue. With allowOvershoot a fraction outside 0..1 goes on
     * linearly over the whole range instead.
     */
    public static float lerp(float startValue, float endValue, float startFraction, float endFraction, float fraction, boolean allowOvershoot) {
        if (allowOvershoot && (fraction < 0 || fraction > 1)) {
            return lerp(startValue, endValue, fraction);
        }
        if (fraction < startFraction) {
            return startValue;
        }
        if (fraction > endFraction) {
            return endValue;
        }
        return lerp(startValue, endValue, (fraction - startFraction) / (endFraction - startFraction));
    }

    private static float lerp(float startValue, float endValue, float fraction) {
        return startValue + fraction * (endValue - startValue);
    }
}
