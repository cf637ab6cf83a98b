// Stands in for kotlin.Result's failure under the invented name app.result.ErrorResult: the caught
// throwable in place of a value.
package app.result;

public final class ErrorResult {
    public final Throwable error;

    public ErrorResult(final Throwable error) {
        this.error = error;
    }
}
