package Ze

/** A card the home screen shows about the rider's ride (locked account, ride completed, manual unlock…); a click hands it back to the screen. */
interface RideCardState
