// Stands in for Compose UI's AutofillType under its obfuscated name U0.i_2 (compose-ui AAR): the kinds of
// value autofill can offer a field.
package U0

enum class i_2 {
    CreditCardExpirationDate,
    PostalCode,
    EmailAddress,
    PersonFullName,
}
