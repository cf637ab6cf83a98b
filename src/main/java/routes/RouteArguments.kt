package routes

/** The type of a route's JSON argument: the Args class it decodes to. */
interface RouteArgumentType {
    val argsClass: Class<*>
}

/** The argument types a destination's route takes. */
class RouteArguments(val types: List<RouteArgumentType>) {
    companion object {
        @JvmStatic
        fun of(vararg types: RouteArgumentType) = RouteArguments(types.toList())
    }
}
