// Stands in for a rendering library's renderer with its done-callback, under the invented name
// render.Renderer.
package render;

import android.graphics.Bitmap;
import java.util.Map;

public interface Renderer {
    /** Null when the renderer draws nothing itself. */
    RenderResult render(RenderOptions options);

    void onRendered(RenderOptions options, Bitmap bitmap, Map extras, int index);
}
