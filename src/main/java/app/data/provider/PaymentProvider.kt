package app.data.provider

/** Who takes the wallet's top-ups: the server's "STRIPE", "NO_PROVIDER" (cash) or any other (a web page). */
enum class PaymentProvider { Stripe, Cash, Web }
