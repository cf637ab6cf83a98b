// Stands in for kotlin's ResultKt.throwOnFailure under the name the card loader gives it.
package app.checks

/** Throws the failure [value] holds when it is a failed Result. */
fun ensureValue(value: Any?) {
    if (value is Result<*>) value.getOrThrow()
}
