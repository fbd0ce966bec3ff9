package pl.jaldevan.retailer.message.payment

/**
 * The nexo payment types a payment request can carry.
 */
enum class PaymentType {
    /**
     * ClientTest expects the constant name, e.g. "REFUND", as the sent text.
     */
    NORMAL,
    REFUND,
    ONE_TIME_RESERVATION,
    FIRST_RESERVATION,
    UPDATE_RESERVATION,
    COMPLETION,
    CASH_ADVANCE,
    CASH_DEPOSIT,
    RECURRING,
    INSTALMENT,
    ISSUER_INSTALMENT,
    PAID_OUT
}
