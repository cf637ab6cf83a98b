package xf

import tormevan.app.ui.screens.rentalcancelbooking.CancelBookingViewModel

/** The cancel-rental-booking dialog's clicks: kind 0 confirms, 1 (close) and 2 (dismiss) leave it. */
class a_2(private val kind: Int, private val model: CancelBookingViewModel) : Dd.a_2 {
    override fun invoke(): Any? = if (kind == 0) model.cancelBooking() else model.close()
}
