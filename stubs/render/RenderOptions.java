// Stands in for a renderer's request (what to draw at which size) under the invented name
// render.RenderOptions.
package render;

public final class RenderOptions {
    public final int width;
    public final int height;

    public RenderOptions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
