package methods

/** A payment method the rider can choose, as the method picker lists it. */
data class MethodOption(val id: String, val title: String)
