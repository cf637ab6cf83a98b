// Stands in for Compose UI's painter of a drawable resource (compose-ui AAR), as k_2.r makes it.
package kotlin.jvm.internal;

public final class ResourcePainter {
    public final int resId;

    public ResourcePainter(int resId) {
        this.resId = resId;
    }
}
