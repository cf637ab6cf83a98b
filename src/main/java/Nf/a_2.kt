package Nf

import tormevan.app.ui.screens.subscriptioncancel.CancelSubscriptionViewModel

/** The cancel-subscription dialog's clicks: kind 1 confirms, 0 (dismiss) and 2 (close) leave it. */
class a_2(private val kind: Int, private val model: CancelSubscriptionViewModel) : Dd.a_2 {
    override fun invoke(): Any? = if (kind == 1) model.confirm() else model.close()
}
