// Stands in for Material's FitModeEvaluator under the invented name transition.ShapeProcessor.
package transition;

import android.graphics.RectF;

public interface ShapeProcessor {
    ScaledRect evaluate(float progress, float fadeStart, float fadeEnd, float startWidth, float startHeight, float endWidth, float endHeight);

    boolean isExpanded(ScaledRect result);

    void adjustRect(RectF bounds, float maskMultiplier, ScaledRect result);
}
