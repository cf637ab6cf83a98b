package actions

import java.util.Locale

/** The keys the payment-method screen keeps for "add a method of this type" actions (ADD_CARD gives "add_card"). */
class PaymentMethodActions {
    fun actionFor(type: String): String = type.lowercase(Locale.ROOT)
}
