// Stands in for kotlin.ResultKt.createFailure under the invented name qd.Failures (kotlin-stdlib): the
// boxed failed Result carrying an exception; qd.i_2(exception) calls it.
package qd;

public final class Failures {
    private Failures() {
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
