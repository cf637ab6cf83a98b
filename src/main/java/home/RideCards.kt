package home

import Ze.RideCardState

/** The rider's account waits for verification: [pendingCount] checks pending since [pendingSince]. */
data class PendingUserCard(@JvmField val pendingCount: Int, @JvmField val pendingSince: String?) : RideCardState

/** A timer runs for [referenceId] (a reservation): [count] and the time it ends (epoch ms). */
data class CountdownCard(@JvmField val referenceId: Int, @JvmField val count: Int, @JvmField val endTime: Long) : RideCardState
