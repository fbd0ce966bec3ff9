package pl.jaldevan.transport.converter.utls

import pl.jaldevan.retailer.message.payment.PaymentType

/**
 * The payment part of a payment request.
 */
data class RetailerPaymentData(
    val paymentType: PaymentType
)
