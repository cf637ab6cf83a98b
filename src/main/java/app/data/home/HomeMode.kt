package app.data.home

/** The home screen's modes, as the server's settings list them (`homeModes`). */
enum class HomeMode { TAXI, SHARING, RENTAL;

    /** The mode's id, as control flows and the server name it ("TAXI"). */
    val a: String get() = name

    companion object {
        /** The mode a control flow of the server runs, null for one the app doesn't know. */
        fun fromControlFlow(flow: tormevan.rider.data.app.ControlFlow): HomeMode? = entries.firstOrNull { it.a == flow.id }
    }
}
