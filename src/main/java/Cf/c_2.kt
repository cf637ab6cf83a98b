package Cf

import tormevan.app.ui.screens.reservation.ReservationViewModel

/** The reserve-a-vehicle dialog's clicks: kind 1 reserves, 0 (dismiss) and 2 (close) leave it. */
class c_2(private val kind: Int, private val model: ReservationViewModel) : Dd.a_2 {
    override fun invoke(): Any? = if (kind == 1) model.reserve() else model.close()
}
