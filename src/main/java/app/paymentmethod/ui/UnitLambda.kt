package app.paymentmethod.ui

/**
 * Trivial callback that returns [Unit].
 */
val UnitLambda: () -> Unit = { }
