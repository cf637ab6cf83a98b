package kg

/** What a change of the taxi route restarts: [c] loads the taxi classes again for the pending place. */
fun interface j_2 {
    fun c()
}
