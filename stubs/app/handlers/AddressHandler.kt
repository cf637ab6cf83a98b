// Stands in for Stripe's address element navigator under the invented name app.handlers.AddressHandler:
// the results it delivered, in order.
package app.handlers

import app.address.AddressEvent

class AddressHandler {
    @JvmField val results: MutableList<AddressEvent> = ArrayList()
}
