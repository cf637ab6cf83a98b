/*
 * Calls rental.RentalRepository BookingRepository within Qg; Wa.g_2 books and locks rentals
 * through that same class.
 */
package Qg

typealias BookingRepository = rental.RentalRepository
