package pl.jaldevan.transport.converter.utls

/**
 * The transaction part of a payment request.
 */
data class RetailerPaymentTransaction(
    val amounts: RetailerAmountsReq
)
