package actions

/** An action on the sharing ride session ([sessions.RideSession.dispatch]): its [kind] and what it carries. */
data class RideAction(@JvmField val kind: Int, @JvmField val payload: Any?)
