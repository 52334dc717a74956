package payment

/** Outcome of a payment reported by the payment page. */
enum class PaymentResult { SUCCESSFUL }
