package Lg

/** A taxi route update: [e] is the route's argument (its stops as the route string carries them). */
data class a_2(@JvmField val e: String?)
