// Stands in for kotlin.ResultKt under the invented name results.ResultChecks.
package results;

public final class ResultChecks {
    private ResultChecks() {
    }

    /** Throws the exception a failed Result carries. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
