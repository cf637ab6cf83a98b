package actions

/** The keys the payment-method screen keeps for "add a method of this type" actions: the type itself (ADD_CARD). */
class PaymentMethodActions {
    fun actionFor(type: String): String = type
}
