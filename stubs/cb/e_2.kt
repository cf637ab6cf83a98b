// Stands in for Stripe's financial-connections sheet launcher under its obfuscated name cb.e_2
// (financial-connections AAR): a(clientSecret, publishableKey, stripeAccountId) presents the sheet.
package cb

interface e_2 {
    fun a(financialConnectionsSessionSecret: String, publishableKey: String, stripeAccountId: String?)
}
