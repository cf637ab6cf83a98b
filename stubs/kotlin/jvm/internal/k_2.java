// Stands in for an R8-merged Compose UI facade class under the obfuscated name kotlin.jvm.internal.k_2
// (compose-ui AAR): r(id, composer) is painterResource (a painter of the drawable resource id).
package kotlin.jvm.internal;

public final class k_2 {
    private k_2() {
    }

    public static ResourcePainter r(int id, androidx.compose.runtime.Composer composer) {
        return new ResourcePainter(id);
    }
}
