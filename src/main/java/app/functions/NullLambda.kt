package app.functions

/**
 * A shared no-argument function that always returns null.
 */
object NullLambda : () -> Any? { override fun invoke(): Any? = null }
