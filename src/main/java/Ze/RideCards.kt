package Ze

/** The card the sharing home shows over the map about the rider's ride (or why they can't ride). */
interface RideCardState

/** The rider is restricted: no ride can be started. */
object NoRideCard : RideCardState

/** The last ride was completed. */
object CompletedRideCard : RideCardState

/** The account is locked (a debt): the card leads to the wallet. */
object LockedRideCard : RideCardState

/** The vehicle has to be unlocked by hand: [message] says how. */
data class ManualUnlockCard(@JvmField val message: String) : RideCardState
