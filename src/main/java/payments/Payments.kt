package payments

typealias PaymentProcessor = domain.PaymentProcessor

/** The receipts store the DI hands to payment screens; none of those brought in calls it yet. */
open class ReceiptStore
