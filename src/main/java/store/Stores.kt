package store

/** The rider's profile as the vehicle screens keep it (the view models' profile store). */
interface ProfileStore {
    /** Runs [action], which needs the rider's profile, for [reason]; a store that checks the profile first overrides this. */
    fun run(reason: Any?, action: () -> Any?): Any? = action()
}

/** Payment details the vehicle screens show (the app's domain.BookingFormatter is one). */
interface PaymentStore

/** The ride details the sharing home shows (the app's domain.TripController is one). */
interface RideStore
