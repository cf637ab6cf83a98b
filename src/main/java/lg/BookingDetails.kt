package lg

/** The details a rental booking state carries about the booking (model, price...). */
interface BookingDetails
