// Stands in for Stripe's card form spec (LpmRepository's card definition) and its arguments.
package payment.form

data class CardFormArguments(val configuration: Any?)

data class CardForm(val code: String, val arguments: CardFormArguments)

object CardDefinition {
    fun spec(arguments: CardFormArguments) = CardForm("card", arguments)
}
