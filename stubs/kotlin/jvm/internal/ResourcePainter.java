// Stands in for Compose UI's painter of a drawable resource (compose-ui AAR), as k_2.r makes it: a thin
// subclass of androidx.compose.ui.res.ResourcePainter (resId its resourceId).
package kotlin.jvm.internal;

public final class ResourcePainter extends androidx.compose.ui.res.ResourcePainter {
    public final int resId;

    public ResourcePainter(int resId) {
        super(resId);
        this.resId = resId;
    }
}
