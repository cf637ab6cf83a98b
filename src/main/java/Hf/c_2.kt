package Hf

import tormevan.app.ui.screens.savecardcost.SaveCardCostViewModel

/** The save-card-cost notice's clicks: kind 1 accepts the cost, 0 (dismiss) and 2 (close) leave it. */
class c_2(private val kind: Int, private val model: SaveCardCostViewModel) : Dd.a_2 {
    override fun invoke(): Any? = if (kind == 1) model.accept() else model.close()
}
