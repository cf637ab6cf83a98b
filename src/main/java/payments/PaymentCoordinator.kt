package payments

/** What runs the payment-method screen's Stripe steps (payment.flow.PaymentGateway is one). */
interface PaymentCoordinator
