// Stands in for an R8-merged Compose UI facade class under the obfuscated name kotlin.jvm.internal.k_2
// (compose-ui AAR): r(id, composer) is painterResource (a painter of the drawable resource id). A kotlin.*
// class is loaded outside Robolectric's sandbox, so r names no Compose type: it makes the painter with
// the composer's own class loader (the sandbox's under Robolectric).
package kotlin.jvm.internal;

public final class k_2 {
    private k_2() {
    }

    public static Object r(int id, Object composer) {
        try {
            return Class.forName("androidx.compose.ui.res.ResourcePainter", true, composer.getClass().getClassLoader())
                .getConstructor(int.class).newInstance(id);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
