/*
 * Checks which home-screen card HomeStateLambda picks from a ride timer, a completed-ride flag, an
 * unlock text and the rider's account fields. The card helper builds a fresh HomeStateLambda for
 * each call and passes only those four inputs and a trailing null, so each assertion tests one
 * combination on its own.
 */
package app.vehicles.map

import Ze.CompletedRideCard
import Ze.LockedRideCard
import Ze.ManualUnlockCard
import Ze.NoRideCard
import home.CountdownCard
import home.PendingUserCard
import org.junit.Assert.assertEquals
import org.junit.Test
import timers.TimerInfo
import tormevan.rider.data.user.User

class HomeStateLambdaTest {
    private fun card(user: User, timer: TimerInfo? = null, completed: Boolean = false, unlock: String? = null) =
        HomeStateLambda(0, null).invoke(user, timer, completed, unlock, null)

    @Test
    fun theRideCardFollowsTheTimerThenTheRidersAccount() {
        val verified = User(1, verified = true)
        val later = System.currentTimeMillis() + 60_000
        // A timer whose last value lies a minute ahead gives a countdown card even to a restricted
        // user. The same timer with 0 there gives NoRideCard instead.
        assertEquals(CountdownCard(7, 1, later), card(User(1, restricted = true), TimerInfo(7, 1, later)))
        assertEquals(NoRideCard, card(User(1, restricted = true), TimerInfo(7, 1, 0)))
        assertEquals(CompletedRideCard, card(verified.copy(locked = true), completed = true))
        assertEquals(LockedRideCard, card(verified.copy(locked = true), unlock = "Press the button"))
        // A locked verified user with unlock text gets LockedRideCard. Unlocked, the same text
        // comes back inside ManualUnlockCard.
        assertEquals(ManualUnlockCard("Press the button"), card(verified, unlock = "Press the button"))
        assertEquals(null, card(verified))
        assertEquals(PendingUserCard(2, "2030-01-01"), card(User(1, pendingCount = 2, pendingSince = "2030-01-01")))
    }
}
