package Eg

import tormevan.core.ui.screens.nointernet.NoInternetViewModel

/** The no-internet dialog's dismiss (kind 0) and OK (kind 1): both close it. */
class c_2(private val kind: Int, private val model: NoInternetViewModel) : Dd.a_2 {
    override fun invoke(): Any? = model.close()
}
