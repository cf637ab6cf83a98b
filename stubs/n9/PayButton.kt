// Stands in for Google Pay's compose pay button pieces under obfuscated names (compose-pay-button AAR):
// a_2 ButtonTheme, b_2 ButtonType (each with the words the button shows).
package n9

enum class a_2(val value: Int) { Dark(1), Light(2) }

enum class b_2(val value: Int, val words: String) {
    Buy(1, "Buy with"),
    Book(2, "Book with"),
    Checkout(3, "Checkout with"),
    Donate(4, "Donate with"),
    Order(5, "Order with"),
    Pay(6, "Pay with"),
    Subscribe(7, "Subscribe with"),
    Plain(8, ""),
}
