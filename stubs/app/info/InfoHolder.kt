// Stands in for Stripe's mandate-text element under the invented name app.info.InfoHolder (paymentsheet
// AAR): the merchant name the mandate text is formatted with.
package app.info

class InfoHolder(@JvmField val text: String?)
