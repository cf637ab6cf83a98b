// Stands in for a renderer's answer (the drawn bitmap) under the invented name render.RenderResult.
package render;

import android.graphics.Bitmap;

public final class RenderResult {
    public final Bitmap bitmap;

    public RenderResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
