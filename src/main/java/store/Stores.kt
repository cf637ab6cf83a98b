package store

/** The rider's profile as the vehicle screens keep it (the view models' profile store). */
interface ProfileStore

/** Payment details the vehicle screens show (the app's domain.BookingFormatter is one). */
interface PaymentStore

/** The ride details the sharing home shows (the app's domain.TripController is one). */
interface RideStore
