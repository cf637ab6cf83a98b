// Stands in for kotlin.jvm.internal.Intrinsics and kotlin.ResultKt under the invented name
// runtime.RuntimeHelpers; delegates to the real stdlib (as C7.b_2 does).
package runtime;

public final class RuntimeHelpers {
    private RuntimeHelpers() {}

    public static void throwOnFailure(Object result) {
        C7.b_2.H(result);
    }

    public static boolean areEqual(Object first, Object second) {
        return C7.b_2.m(first, second);
    }
}
